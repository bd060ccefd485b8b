package com.mivorio.dev314697.app310575;

/**
 * The page's downloads go to a viewing app.
 */
final class Custompage138000DownloadListener extends ViewerDownloadListener {
    /**
     * All behaviour is in ViewerDownloadListener; the page starts the viewer.
     */
    Custompage138000DownloadListener(final Custompage138000 page) {
        super(page);
    }
}
