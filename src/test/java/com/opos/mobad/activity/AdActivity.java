package com.opos.mobad.activity;

import android.app.Activity;

/** Test helper: an ad's landing page, by the class name that ApplicationHolder looks for. */
public class AdActivity extends Activity {
}
