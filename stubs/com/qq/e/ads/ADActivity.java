// Stand-in for the GDT (Tencent union) ad SDK's ad screen; the SDK is not on Maven Central.
package com.qq.e.ads;

import android.app.Activity;

public class ADActivity extends Activity {
}
