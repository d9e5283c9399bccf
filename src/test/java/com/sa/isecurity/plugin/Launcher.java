/*
 * Serves both as a manual runner and as the helper LoginActivity1Test calls. submit takes
 * LoginActivity1 through its full setup, fills the username and both password fields, and clicks
 * show_ciphers. start feeds submit values from system properties and prints the title and message
 * of the latest alert dialog.
 */
package com.sa.isecurity.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.payment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric, its host here:
 * mvn -q test -Dtest=Launcher -Dusername=... -Dpassword1=... -Dpassword2=...
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
  /** Starts LoginActivity1, types the three values, presses the button and returns its controller. */
  static ActivityController<LoginActivity1> submit(String username, String password1, String password2)
  {
    // setup() takes the activity through create, start and resume, so its views exist before the
    // fields are filled.
    ActivityController<LoginActivity1> controller = Robolectric.buildActivity(LoginActivity1.class).setup();
    LoginActivity1 activity = controller.get();
    ((EditText) activity.findViewById(R.id.username)).setText(username);
    ((EditText) activity.findViewById(R.id.password1)).setText(password1);
    ((EditText) activity.findViewById(R.id.password2)).setText(password2);
    activity.findViewById(R.id.show_ciphers).performClick();
    // The controller is returned so a caller can drive later lifecycle steps such as destroy.
    return controller;
  }
  
  @Test
  public void start()
  {
    // An unset property becomes an empty string, so start still runs, with blank fields.
    submit(System.getProperty("username", ""), System.getProperty("password1", ""), System.getProperty("password2", ""));
    ShadowAlertDialog shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    System.out.println(shown.getTitle());
    System.out.println(shown.getMessage());
  }
}
