/*
 * Checks the dialog LoginActivity1 shows when its button is pressed. Each password must appear
 * only as ciphers, never as plain text, and destroying the activity must empty both password
 * fields.
 */
package com.sa.isecurity.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.payment.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivity1Test
{
  /**
   * The test assumes the activity encrypts under this modulus. Only the unpadded cipher can be
   * recomputed from it to compare.
   */
  private static final BigInteger MODULUS = new BigInteger(
      "8175ee00cb737ac2ba72b37351693060ac2c185f9de3df2539c73aa78ab853886cb841541e0c6077383a15390855de017f467c93224db92ee51c690e89fdcdb0241016666cdafdc9cd6054475e59c92902ea5ac758b1a9b3073d21db9d48afe89d77358a8e9fedb931a90005e7b644d93bad583cb02cb9ba8e7f53f857f1d7c9", 16);
  
  @Test
  public void buttonShowsEachFieldsCiphersButNotItsPlainText()
  {
    ActivityController<LoginActivity1> controller = Launcher.submit("alice", "pin1234", "secret");
    ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("SA-iSecurity Plugin", dialog.getTitle().toString());
    String message = dialog.getMessage().toString();
    assertFalse(message, message.contains("pin1234") || message.contains("secret"));
    String[] lines = message.split("\n");
    assertFieldShown(lines, 1, "pin1234");
    assertFieldShown(lines, 10, "secret");
    
    controller.destroy();
    assertEquals("", ((EditText) controller.get().findViewById(R.id.password1)).getText().toString());
    assertEquals("", ((EditText) controller.get().findViewById(R.id.password2)).getText().toString());
  }
  
  /** Lines from start: header, then cipher, app, developer and no-col ciphers, each after its label. */
  private static void assertFieldShown(String[] lines, int start, String plain)
  {
    // Padded RSA output is randomised, so the values at start+2, +4 and +6 are checked only for
    // shape: 256 lowercase hex digits.
    for (int i = start + 2; i <= start + 6; i += 2) {
      assertTrue(lines[i], lines[i].matches("[0-9a-f]{256}"));
    }
    // Without padding, RSA is deterministic. The UTF-8 bytes, read as a positive integer, are
    // raised to 65537 modulo MODULUS and zero-filled to 256 hex digits, and the result must match
    // the no-col line at start+8.
    String noPadding = String.format("%0256x", new BigInteger(1, plain.getBytes(StandardCharsets.UTF_8)).modPow(BigInteger.valueOf(65537), MODULUS));
    assertEquals(noPadding, lines[start + 8]);
  }
}
