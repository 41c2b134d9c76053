// Stand-in for the Play Games sign-in client: there is no sign-in service here, so connect()
// signs in at once.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    private boolean connected;

    public void connect() { connected = true; }

    public boolean isConnected() { return connected; }
}
