// Stand-in for the vendor's secure-input SDK, which no registry serves: the attribute set that
// LoginActivity1 fills in before it initialises an SAEditText.
package com.sa.isecurity.plugin;

public class SAEditTextAttrSet
{
  public String name;
  public int softkbdType;
  public int softkbdStype;
  public int softkbdView;
  public boolean kbdRandom;
  public boolean kbdVibrator;
}
