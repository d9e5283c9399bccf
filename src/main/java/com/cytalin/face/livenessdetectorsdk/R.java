package com.cytalin.face.livenessdetectorsdk;

public final class R {
  public static final class string {
    public static final int cytalin_step_hint_eyeclose = 2131558542;
    public static final int cytalin_step_hint_focus = 2131558543;
    public static final int cytalin_step_hint_headleft = 2131558544;
    public static final int cytalin_step_hint_headright = 2131558545;
    public static final int cytalin_step_hint_headshake = 2131558546;
    public static final int cytalin_step_hint_headup = 2131558547;
    public static final int cytalin_step_hint_mouthopen = 2131558548;
    public static final int cytalin_step_hint_normal = 2131558549;
    public static final int cytalin_step_prestart_hint_focus = 2131558550;
  }
  
  public static final class raw {
    public static final int cytalin_face_model = 2131165184;
  }
  
  public static final class id {
    public static final int image = 2131690306;
    public static final int line1 = 2131690107;
    public static final int text = 2131689639;
    public static final int time = 2131690287;
    public static final int title = 2131689537;
  }
}
