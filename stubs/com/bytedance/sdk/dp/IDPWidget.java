// Stand-in for IDPWidget of the ByteDance content SDK (com.bytedance.sdk.dp), which no registry
// serves. The stand-in factory creates none, so nothing implements it.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
