package app.ui.invite;

import tac.thai.chinese.ui.invitefriends.InviteFriendsFragment;

/** Loads the screen's banner once its container is laid out. */
public class InviteFriendsTask implements Runnable {
    private final InviteFriendsFragment fragment;

    public InviteFriendsTask(InviteFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        InviteFriendsFragment.loadBanner(fragment);
    }
}
