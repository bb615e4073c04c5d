// Stand-in for ServerResponse of the LinkedME deep-link SDK (com.microquation.linkedme), which no
// registry serves. The stand-in sends no request, so no response is ever made.
package com.microquation.linkedme.android.network.request;

public class ServerResponse {
}
