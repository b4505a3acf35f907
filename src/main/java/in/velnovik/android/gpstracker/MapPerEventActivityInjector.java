/*
 * Static setters that give an ESZI_MapPerEventActivity its app states, API client and user, plus
 * the event, map overlay, group, marker, history and playback stores, each by a single direct
 * field assignment. They hold no state, perform no checks and do not depend on each other. The
 * call order is therefore free, and a second call for the same field overwrites the first.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.EventStore;
import presenter.GroupStore;
import presenter.HistoryStore;
import presenter.MapOverlayStore;
import presenter.MarkerStore;
import presenter.PlaybackStore;

public final class MapPerEventActivityInjector {
    /**
     * Needs a non-null activity, or the field write throws NullPointerException.
     */
    public static void setStates(ESZI_MapPerEventActivity esziMapPerEventActivity, AppStates appStates) {
        esziMapPerEventActivity.appStates = appStates;
    }

    public static void setEventStore(ESZI_MapPerEventActivity esziMapPerEventActivity, EventStore eventStore) {
        esziMapPerEventActivity.eventStore = eventStore;
    }

    public static void setMapOverlayStore(ESZI_MapPerEventActivity esziMapPerEventActivity, MapOverlayStore mapOverlayStore) {
        esziMapPerEventActivity.mapOverlayStore = mapOverlayStore;
    }

    public static void setApiClient(ESZI_MapPerEventActivity esziMapPerEventActivity, ApiClient apiClient) {
        esziMapPerEventActivity.apiClient = apiClient;
    }

    public static void setGroupStore(ESZI_MapPerEventActivity esziMapPerEventActivity, GroupStore groupStore) {
        esziMapPerEventActivity.groupStore = groupStore;
    }

    public static void setMarkerStore(ESZI_MapPerEventActivity esziMapPerEventActivity, MarkerStore markerStore) {
        esziMapPerEventActivity.markerStore = markerStore;
    }

    public static void setHistoryStore(ESZI_MapPerEventActivity esziMapPerEventActivity, HistoryStore historyStore) {
        esziMapPerEventActivity.historyStore = historyStore;
    }

    public static void setUser(ESZI_MapPerEventActivity esziMapPerEventActivity, User user) {
        esziMapPerEventActivity.user = user;
    }

    /**
     * The playback setter comes after setUser, but like the rest it only writes its own field, so
     * its position has no effect.
     */
    public static void setPlaybackStore(ESZI_MapPerEventActivity esziMapPerEventActivity, PlaybackStore playbackStore) {
        esziMapPerEventActivity.playbackStore = playbackStore;
    }
}
