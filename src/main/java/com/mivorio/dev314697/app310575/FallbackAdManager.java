/*
 * Keeps one static slot per ad network and relays activity create, resume and pause events to
 * every network that is non-null. As an AdListener it steps a shared fallback position counter:
 * resetFallbackIndex rewinds it, and each loadNextFallback advances it and picks the network whose
 * position matches, then builds that network's layout inside the given parent. Of the networks,
 * only LeadBolt's position is compared (index 0, position 1), and that network is created the
 * first time it is picked. All state is static, so every instance shares the same counter and
 * network objects.
 */
package com.mivorio.dev314697.app310575;

import android.app.Activity;
import android.view.View;

public final class FallbackAdManager implements AdListener {
    private static final boolean testMode = false;
    private static final boolean debugMode = false;
    /**
     * testMode is false, so this is max(0, 7) = 7. With testMode true it would still be max(1, 7)
     * = 7, so the search never looks past position 7.
     */
    private static final int maxFallbackIndex = Math.max(testMode ? 1 : 0, 7);
    private static VideoAdNetwork videoNetwork;
    private static AdMobNetwork adMobNetwork;
    private static FallbackAdNetwork fallbackNetwork;
    private static LeadBoltAdNetwork leadBoltNetwork;
    private static NativeAdNetwork nativeNetwork;
    private static InterstitialAdNetwork interstitialNetwork;
    private static BannerAdNetwork bannerNetwork;
    private static PrimaryAdNetwork primaryNetwork;
    /**
     * Shared by every instance. It starts at 0, resetFallbackIndex sets it back to 0, and each
     * loadNextFallback call with a non-null parent adds one, with no upper bound.
     */
    private static int currentFallbackIndex;
    private static EmptyAdView defaultNetwork;
    private static int firstNetworkIndex;
    private static int secondNetworkIndex;
    private static int thirdNetworkIndex;
    private static int fourthNetworkIndex;
    private static int leadBoltNetworkIndex;
    private static int sixthNetworkIndex;
    private static int seventhNetworkIndex;
    private static int eighthNetworkIndex;
    private static int ninthNetworkIndex;
    private static int tenthNetworkIndex;
    private static OfferAdNetwork offerNetwork;
    private static int eleventhNetworkIndex;
    private static int twelfthNetworkIndex;
    private static int thirteenthNetworkIndex;
    private static PopupAdNetwork popupNetwork;
    private static int fourteenthNetworkIndex;
    private static int fifteenthNetworkIndex;
    private static int sixteenthNetworkIndex;
    private static int seventeenthNetworkIndex;
    private static int eighteenthNetworkIndex;
    private static int nineteenthNetworkIndex;
    private static int twentiethNetworkIndex;
    private static int twentyFirstNetworkIndex;
    private static int twentySecondNetworkIndex;
    private static boolean loggingEnabled;

    static {
        // Every position index starts at -1 except leadBoltNetworkIndex, which starts at 0.
        firstNetworkIndex = -1;
        secondNetworkIndex = -1;
        thirdNetworkIndex = -1;
        fourthNetworkIndex = -1;
        leadBoltNetworkIndex = 0;
        sixthNetworkIndex = -1;
        seventhNetworkIndex = -1;
        eighthNetworkIndex = -1;
        ninthNetworkIndex = -1;
        tenthNetworkIndex = -1;
        eleventhNetworkIndex = -1;
        twelfthNetworkIndex = -1;
        thirteenthNetworkIndex = -1;
        fourteenthNetworkIndex = -1;
        fifteenthNetworkIndex = -1;
        sixteenthNetworkIndex = -1;
        seventeenthNetworkIndex = -1;
        eighteenthNetworkIndex = -1;
        nineteenthNetworkIndex = -1;
        twentiethNetworkIndex = -1;
        twentyFirstNetworkIndex = -1;
        twentySecondNetworkIndex = -1;
        loggingEnabled = false;
    }

    /**
     * Forwards onAttach to each network created so far, in a fixed order, skipping null slots. A
     * network created later by loadNextFallback gets no onAttach until this runs again.
     */
    final static void onActivityCreate(final Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onAttach(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onAttach(activity);
        }
        if (interstitialNetwork != null) {
            interstitialNetwork.onAttach(activity);
        }
        if (nativeNetwork != null) {
            nativeNetwork.onAttach(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onAttach(activity);
        }
        if (fallbackNetwork != null) {
            fallbackNetwork.onAttach(activity);
        }
        if (adMobNetwork != null) {
            adMobNetwork.onAttach(activity);
        }
        if (videoNetwork != null) {
            videoNetwork.onAttach(activity);
        }
        if (defaultNetwork != null) {
            defaultNetwork.onAttach(activity);
        }
        if (offerNetwork != null) {
            offerNetwork.onAttach(activity);
        }
        if (popupNetwork != null) {
            popupNetwork.onAttach(activity);
        }
    }

    static final void prepareNetworks() {
        if (FallbackAdManager.primaryNetwork != null) {
        }
        if (FallbackAdManager.bannerNetwork != null) {
        }
        if (FallbackAdManager.interstitialNetwork != null) {
        }
        if (FallbackAdManager.nativeNetwork != null) {
        }
        if (FallbackAdManager.leadBoltNetwork != null) {
        }
        if (FallbackAdManager.fallbackNetwork != null) {
        }
        if (FallbackAdManager.adMobNetwork != null) {
        }
        if (FallbackAdManager.videoNetwork != null) {
        }
        if (FallbackAdManager.defaultNetwork != null) {
        }
        if (FallbackAdManager.offerNetwork != null) {
        }
        if (FallbackAdManager.popupNetwork != null) {
        }
    }

    /**
     * Uses the same fixed order and null skipping as onActivityCreate to forward onResume.
     * AdView's own hook is empty, so only networks that override it react.
     */
    final static void onActivityResume(final Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onResume(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onResume(activity);
        }
        if (interstitialNetwork != null) {
            interstitialNetwork.onResume(activity);
        }
        if (nativeNetwork != null) {
            nativeNetwork.onResume(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onResume(activity);
        }
        if (fallbackNetwork != null) {
            fallbackNetwork.onResume(activity);
        }
        if (adMobNetwork != null) {
            adMobNetwork.onResume(activity);
        }
        if (videoNetwork != null) {
            videoNetwork.onResume(activity);
        }
        if (defaultNetwork != null) {
            defaultNetwork.onResume(activity);
        }
        if (offerNetwork != null) {
            offerNetwork.onResume(activity);
        }
        if (popupNetwork != null) {
            popupNetwork.onResume(activity);
        }
    }

    /**
     * Forwards onPause in the same order, skipping null networks.
     */
    final static void onActivityPause(final Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onPause(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onPause(activity);
        }
        if (interstitialNetwork != null) {
            interstitialNetwork.onPause(activity);
        }
        if (nativeNetwork != null) {
            nativeNetwork.onPause(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onPause(activity);
        }
        if (fallbackNetwork != null) {
            fallbackNetwork.onPause(activity);
        }
        if (adMobNetwork != null) {
            adMobNetwork.onPause(activity);
        }
        if (videoNetwork != null) {
            videoNetwork.onPause(activity);
        }
        if (defaultNetwork != null) {
            defaultNetwork.onPause(activity);
        }
        if (offerNetwork != null) {
            offerNetwork.onPause(activity);
        }
        if (popupNetwork != null) {
            popupNetwork.onPause(activity);
        }
    }

    final static void reset() {
    }

    @Override
    public final void resetFallbackIndex() {
        FallbackAdManager.currentFallbackIndex = 0;
    }

    @Override
    public final void loadNextFallback(final View parent) {
        // A null parent returns at once without advancing the counter.
        if (parent != null) {
            AdView network = null;
            // Example: after resetFallbackIndex the counter becomes 1, and i = 1 matches
            // LeadBolt's 0 + 1. On the next call it becomes 2, positions 2 to 7 match nothing, and
            // nothing is shown until the counter is reset.
            ++FallbackAdManager.currentFallbackIndex;
            // Looks for a network at the fallback positions after the current one
            for (int i = FallbackAdManager.currentFallbackIndex; i <= FallbackAdManager.maxFallbackIndex; ++i) {
                // Positions count from 1 and network indices from 0, so LeadBolt's index 0 is
                // position 1; an index of -1 leaves the network out.
                if (i == FallbackAdManager.leadBoltNetworkIndex + 1) {
                    // LeadBolt is kept in the static field once created, so later picks and the
                    // lifecycle relays reuse the same instance.
                    if (FallbackAdManager.leadBoltNetwork == null) {
                        FallbackAdManager.leadBoltNetwork = new LeadBoltAdNetwork();
                    }
                    network = FallbackAdManager.leadBoltNetwork;
                    break;
                }
            }
            if (network != null) {
                // Registers this manager as the network's listener and marks the network shown
                // before its view is built.
                network.listener = this;
                network.shown = true;
            }
            if (network != null) {
                // Unlike AdView.show, this path does not call canShow. The layout id goes through
                // ViewUtils.inflateInto with the parent, and a null result skips setupView.
                final View contentView = ViewUtils.inflateInto(parent, network.getLayoutId());
                if (contentView != null) {
                    // The boolean from setupView is not checked.
                    network.setupView(contentView);
                }
            }
        }
    }
}
