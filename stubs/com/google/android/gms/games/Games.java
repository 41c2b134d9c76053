// Stand-in for the Play Games entry point.
package com.google.android.gms.games;

public final class Games {
    public static final com.google.android.gms.games.achievement.Achievements Achievements =
            new com.google.android.gms.games.achievement.Achievements();
}
