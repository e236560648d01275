/*
 * Gson target; episodes is null when the reply omits the list, so check first.
 */
package com.data;

import java.util.List;

/**
 * Episodes of one drama the user has unlocked.
 */
public class UnlockBean {
    private List<Integer> episodes;

    public List<Integer> getEpisodes() {
        return episodes;
    }
}
