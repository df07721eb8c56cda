package app.ui.privacy;

import tac.thai.chinese.ui.privacypolicy.PrivacyPolicyLink;

/** Loads the screen's banner once its container is laid out. */
public class PrivacyPolicyTask implements Runnable {
    private final PrivacyPolicyLink fragment;

    public PrivacyPolicyTask(PrivacyPolicyLink fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PrivacyPolicyLink.loadBanner(fragment);
    }
}
