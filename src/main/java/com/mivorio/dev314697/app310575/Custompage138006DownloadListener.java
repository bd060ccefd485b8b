package com.mivorio.dev314697.app310575;

/**
 * The page's downloads go to a viewing app.
 */
final class Custompage138006DownloadListener extends ViewerDownloadListener {
    /**
     * All behaviour is in ViewerDownloadListener; the page starts the viewer.
     */
    Custompage138006DownloadListener(final Custompage138006 page) {
        super(page);
    }
}
