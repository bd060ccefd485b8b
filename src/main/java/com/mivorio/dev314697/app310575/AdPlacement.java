package com.mivorio.dev314697.app310575;

/**
 * Where the ad slot stands on the page, and so which way its ad slides out.
 */
public enum AdPlacement {
    /**
     * With NONE the ad stays in place; UP and DOWN slide it out.
     */
    NONE,
    UP,
    DOWN
}
