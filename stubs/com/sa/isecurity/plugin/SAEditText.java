// Stand-in for the vendor's secure-input SDK, which no registry serves: an EditText whose text is
// handed out RSA-encrypted (public exponent 65537) under the moduli it is given, as hex.
package com.sa.isecurity.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.RSAPublicKeySpec;
import java.util.HexFormat;

import javax.crypto.Cipher;

public class SAEditText
  extends EditText
{
  private SAEditTextAttrSet attrSet;
  private String modulus;
  private String appModulus;
  private short mode;
  
  public SAEditText(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public void initialize(SAEditTextAttrSet attrSet)
  {
    this.attrSet = attrSet;
  }
  
  public void publicKeyModulus(String modulus)
  {
    this.modulus = modulus;
  }
  
  public void publicKeyAppModulus(String modulus)
  {
    this.appModulus = modulus;
  }
  
  public void setMode(short mode)
  {
    this.mode = mode;
  }
  
  public String getData()
  {
    return getText().toString();
  }
  
  public String getCipher()
  {
    return encrypt(this.modulus, "RSA/ECB/PKCS1Padding");
  }
  
  public String getSecCipher()
  {
    return encrypt(this.modulus, "RSA/ECB/PKCS1Padding");
  }
  
  public String getNoColCipher()
  {
    return encrypt(this.modulus, "RSA/ECB/NoPadding");
  }
  
  public String getAppCipher()
  {
    return encrypt(this.appModulus, "RSA/ECB/PKCS1Padding");
  }
  
  public void onDestroy()
  {
    getText().clear();
  }
  
  private String encrypt(String modulusHex, String transformation)
  {
    try {
      RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(modulusHex, 16), BigInteger.valueOf(65537));
      Cipher cipher = Cipher.getInstance(transformation);
      cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(spec));
      return HexFormat.of().formatHex(cipher.doFinal(getData().getBytes(StandardCharsets.UTF_8)));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
