// Stand-in for UiError of the QQ connect SDK (com.tencent.tauth), which no registry serves.
package com.tencent.tauth;

/**
 * A QQ request that was not done. The app reads no detail from it, so it carries none.
 */
public class UiError {
}
