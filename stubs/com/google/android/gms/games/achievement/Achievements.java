// Stand-in for the Play Games achievements: records the ids that are unlocked.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class Achievements {
    public final List<String> unlocked = new ArrayList<>();

    public void unlock(GoogleApiClient client, String id) {
        if (client.isConnected()) {
            unlocked.add(id);
        }
    }
}
