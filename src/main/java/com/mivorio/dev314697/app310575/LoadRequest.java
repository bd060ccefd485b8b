package com.mivorio.dev314697.app310575;

/**
 * One queued icon request: index selects the array entry, and target receives the drawable.
 */
final class LoadRequest {
    final ImageLoader owner;
    public DrawableTarget target;
    public int index;

    LoadRequest(final ImageLoader owner) {
        this.owner = owner;
    }
}
