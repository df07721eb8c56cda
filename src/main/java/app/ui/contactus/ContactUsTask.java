package app.ui.contactus;

import tac.thai.chinese.ui.contactus.ContactUs;

/** Loads the screen's banner once its container is laid out. */
public class ContactUsTask implements Runnable {
    private final ContactUs fragment;

    public ContactUsTask(ContactUs fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ContactUs.loadBanner(fragment);
    }
}
