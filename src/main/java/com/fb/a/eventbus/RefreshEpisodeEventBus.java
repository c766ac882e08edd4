package com.fb.a.eventbus;

import lombok.Data;

/**
 * Carries no data: the episode lists redraw their progress.
 */
@Data
public class RefreshEpisodeEventBus {
}
