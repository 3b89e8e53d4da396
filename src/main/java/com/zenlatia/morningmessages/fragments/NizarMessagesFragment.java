package com.zenlatia.morningmessages.fragments;

import com.zenlatia.morningmessages.R;

/**
 * The Nizar messages page: the Messages page's search and list over the nizar_messages list.
 */
public class NizarMessagesFragment extends MessagesFragment {

    public static NizarMessagesFragment newInstance() {
        return new NizarMessagesFragment();
    }

    @Override
    int getMessagesRes() {
        return R.array.nizar_messages;
    }

    @Override
    boolean isShowMessages() {
        // SearchAdapter gets false here, where the Messages page passes true.
        return false;
    }
}
