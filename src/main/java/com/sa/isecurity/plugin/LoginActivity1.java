/*
 * Demo login screen that sets up two SAEditText password fields, each with its own attribute set
 * and the same public-key modulus, and shows every cipher form they produce in a dialog. Field
 * setup happens once in onCreate. Both fields are torn down in onDestroy before the activity's own
 * teardown.
 */
package com.sa.isecurity.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.payment.R;

public class LoginActivity1
  extends Activity
{
  private TextView accountPwd;
  SAEditText password1;
  private SAEditText password2;
  EditText   username;
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    this.username = findViewById(R.id.username);
    this.password1 = findViewById(R.id.password1);
    this.password2 = findViewById(R.id.password2);
    
    // The two attribute sets differ in name and softkbdType, and only this one sets softkbdStype.
    // Each field is initialized with its set before any key is passed to it.
    SAEditTextAttrSet attrSet1 = new SAEditTextAttrSet();
    attrSet1.name = "SA-iSecurity Plugin 111";
    attrSet1.softkbdType = 0;
    attrSet1.softkbdStype = 1;
    attrSet1.softkbdView = 1;
    attrSet1.kbdRandom = false;
    attrSet1.kbdVibrator = true;
    this.password2.initialize(attrSet1);
    
    // One hex modulus string is handed to password2 as both the modulus and the app modulus;
    // password1 receives the same literal repeated inline.
    String modulus = "8175ee00cb737ac2ba72b37351693060ac2c185f9de3df2539c73aa78ab853886cb841541e0c6077383a15390855de017f467c93224db92ee51c690e89fdcdb0241016666cdafdc9cd6054475e59c92902ea5ac758b1a9b3073d21db9d48afe89d77358a8e9fedb931a90005e7b644d93bad583cb02cb9ba8e7f53f857f1d7c9";
    this.password2.publicKeyModulus(modulus);
    this.password2.publicKeyAppModulus(modulus);
    
    SAEditTextAttrSet attrSet2 = new SAEditTextAttrSet();
    attrSet2.name = "SA-iSecurity Plugin 222";
    attrSet2.softkbdType = 2;
    attrSet2.softkbdView = 1;
    attrSet2.kbdRandom = false;
    attrSet2.kbdVibrator = true;
    this.password1.initialize(attrSet2);
    
    this.password1.publicKeyModulus(
        "8175ee00cb737ac2ba72b37351693060ac2c185f9de3df2539c73aa78ab853886cb841541e0c6077383a15390855de017f467c93224db92ee51c690e89fdcdb0241016666cdafdc9cd6054475e59c92902ea5ac758b1a9b3073d21db9d48afe89d77358a8e9fedb931a90005e7b644d93bad583cb02cb9ba8e7f53f857f1d7c9");
    this.password1.publicKeyAppModulus(
        "8175ee00cb737ac2ba72b37351693060ac2c185f9de3df2539c73aa78ab853886cb841541e0c6077383a15390855de017f467c93224db92ee51c690e89fdcdb0241016666cdafdc9cd6054475e59c92902ea5ac758b1a9b3073d21db9d48afe89d77358a8e9fedb931a90005e7b644d93bad583cb02cb9ba8e7f53f857f1d7c9");
    // Only password1 gets an explicit mode.
    this.password1.setMode((short)0);
    
    findViewById(R.id.show_ciphers).setOnClickListener(new View.OnClickListener() {
      
      public void onClick(View v) {
        // Lists four readings per field, in the same order for both fields: getCipher,
        // getAppCipher, getSecCipher and getNoColCipher.
        String content = "\n[密文输入1]\n密文:\n" + LoginActivity1.this.password1.getCipher() + "\n应用已加密:\n" + LoginActivity1.
            this.password1.getAppCipher() + "\n开发商加密:\n" + LoginActivity1.this.password1.getSecCipher() + "\n无避位加密:\n" + LoginActivity1.
            this.password1.getNoColCipher() + "\n[密文输入2]\n密文:\n" +
            LoginActivity1.this.password2.getCipher() + "\n应用已加密:\n" + LoginActivity1.this.password2.getAppCipher() +
            "\n开发商加密:\n" + LoginActivity1.this.password2.getSecCipher() + "\n无避位加密:\n" + LoginActivity1.this.password2.getNoColCipher();
        
        // The dialog is not cancelable, so it closes only through its single button, which has no
        // listener.
        new AlertDialog.Builder(LoginActivity1.this).setTitle("SA-iSecurity Plugin").setMessage(content)
            .setCancelable(false).setPositiveButton("确定", null).show();
      }
    });
  }
  
  @Override
  public void onDestroy()
  {
    // Each field's onDestroy runs while the activity is still alive, ahead of super.onDestroy().
    this.password1.onDestroy();
    this.password2.onDestroy();
    super.onDestroy();
  }
}
