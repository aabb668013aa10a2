// Stand-in for the Android support library's android.support.v4.app.FragmentActivity, which Glide
// 3.8.0's Glide.with overloads name; the support library is not served. The app uses none of it.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
