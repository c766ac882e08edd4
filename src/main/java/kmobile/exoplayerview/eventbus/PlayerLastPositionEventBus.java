package kmobile.exoplayerview.eventbus;

import lombok.Getter;
import lombok.ToString;

/**
 * Posted when the player screen closes: where playback stopped and the video's length, both in
 * milliseconds (total is 0 when unknown).
 */
@Getter
@ToString
public class PlayerLastPositionEventBus {
    private final long lastPosition;
    private final long total;

    public PlayerLastPositionEventBus(long lastPosition, long total) {
        this.lastPosition = lastPosition;
        this.total = total;
    }
}
