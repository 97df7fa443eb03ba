// Stands in for the old support library's FragmentActivity, a type that Glide 3.7's with/get overloads name (compile and instanceof checks only).
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
