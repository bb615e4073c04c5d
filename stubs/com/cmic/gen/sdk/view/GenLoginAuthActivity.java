// Stand-in for GenLoginAuthActivity of the China Mobile one-key sign-in SDK (com.cmic.gen.sdk),
// which no registry serves: the SDK's sign-in page. The stand-in GenAuthnHelper never opens it.
package com.cmic.gen.sdk.view;

import android.app.Activity;

public class GenLoginAuthActivity extends Activity {
}
