package com.zalletor.zalletor;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class LinkGenerate {

    public static void generator(LinkGenerate.LinkType type, String objId, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String prefixDeepLink = "https://" + BuildConfig.URL_BASE_API.replace("api", "app-link");
        String message = "";
        // Switching on a null type throws NullPointerException; all eight LinkType values have a
        // case, so each other call sets the text extra.
        switch (type) {
            case TOURNAMENT:
                message = prefixDeepLink + "tournament/" + objId;
                intent.putExtra(android.content.Intent.EXTRA_TEXT, context.getString(R.string.shared_tournament) + " " + message);
                break;
            case PLAYER:
                message = prefixDeepLink + "player/" + objId;
                intent.putExtra(android.content.Intent.EXTRA_TEXT, context.getString(R.string.shared_player_profile) + " " + message);
                break;
            case CLUB:
                message = prefixDeepLink + "club/" + objId;
                intent.putExtra(android.content.Intent.EXTRA_TEXT, context.getString(R.string.shared_club_profile) + " " + message);
                break;
            case MONITOR:
                message = prefixDeepLink + "monitor/" + objId;
                intent.putExtra(android.content.Intent.EXTRA_TEXT, context.getString(R.string.shared_monitor_profile) + " " + message);
                break;
            case LEAGUE:
                message = prefixDeepLink + "league/" + objId;
                intent.putExtra(android.content.Intent.EXTRA_TEXT, context.getString(R.string.shared_league) + " " + message);
                break;
            case TOUR:
                message = prefixDeepLink + "tour/" + objId;
                intent.putExtra(android.content.Intent.EXTRA_TEXT, context.getString(R.string.shared_tour) + " " + message);
                break;
            case MATCH_LEAGUE:
                message = prefixDeepLink + "league-match/" + objId;
                intent.putExtra(android.content.Intent.EXTRA_TEXT, context.getString(R.string.shared_match) + " " + message);
                break;
            case MATCH_TOURNAMENT:
                message = prefixDeepLink + "tournament-match/" + objId;
                intent.putExtra(android.content.Intent.EXTRA_TEXT, context.getString(R.string.shared_match) + " " + message);
                break;
        }

        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public enum LinkType {
        TOURNAMENT, LEAGUE, CLUB, PLAYER, MONITOR, MATCH_LEAGUE, MATCH_TOURNAMENT, TOUR;
    }


    /**
     * The double-brace initializer fills an anonymous HashMap subclass once when the class loads;
     * its keys must stay equal to the segments written in generator.
     */
    private static final Map<String, LinkType> cases = new HashMap<String, LinkType>() {{
        put("league-match", LinkType.MATCH_LEAGUE);
        put("tournament-match", LinkType.MATCH_TOURNAMENT);
        put("tournament", LinkType.TOURNAMENT);
        put("tour", LinkType.TOUR);
        put("league", LinkType.LEAGUE);
        put("player", LinkType.PLAYER);
        put("club", LinkType.CLUB);
        put("monitor", LinkType.MONITOR);
    }};

    public static LinkType getTargetForCase(String stringCase) {
        // Returns null for any segment not among the keys, including one that still carries a
        // trailing slash.
        return cases.get(stringCase);
    }
}
