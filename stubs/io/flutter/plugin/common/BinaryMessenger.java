// Stand-in for BinaryMessenger of the Flutter embedding (io.flutter), which no registry serves.
// The Flutter engine is not rebuilt: no Dart code runs, so no message crosses this messenger.
package io.flutter.plugin.common;

/**
 * The link that channels are opened on.
 */
public interface BinaryMessenger {
}
