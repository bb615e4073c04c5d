/*
 * Hands an AppClient to a BaseIntentService by writing it straight into the service's appClient
 * field, so the service gets its network client without building one.
 */
package com.sylevo.cp365.service;

import com.sylevo.cp365.network.AppClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MAppClientInjector {
    /**
     * The annotation names the exact field being filled, which must stay in step with the
     * assignment below.
     */
    @InjectedFieldSignature("com.sylevo.cp365.service.BaseIntentService.appClient")
    public static void injectMAppClient(BaseIntentService baseIntentService, AppClient appClient) {
        baseIntentService.appClient = appClient;
    }
}
