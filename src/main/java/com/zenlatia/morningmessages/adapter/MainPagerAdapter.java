/*
 * Supplies the main screen's pages, one per MainTab value, and keeps one fragment per tab in an
 * array indexed by the tab's ordinal. At construction it reads the fragment manager's active list
 * by reflection and puts any live MessagesFragment, NizarMessagesFragment or FavoritesFragment
 * back into its slot, so fragments the manager already holds are reused rather than created again.
 * getItem returns the cached fragment or creates one with the tab's factory and caches it. The
 * host must call setCurrentPosition as the page changes for getCurrentFragment to return the
 * visible page.
 */
package com.zenlatia.morningmessages.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zenlatia.morningmessages.activity.MainTab;
import com.zenlatia.morningmessages.fragments.BaseAdFragment;
import com.zenlatia.morningmessages.fragments.FavoritesFragment;
import com.zenlatia.morningmessages.fragments.MessagesFragment;
import com.zenlatia.morningmessages.fragments.NizarMessagesFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    // Fragment manager's "mActive" list, read reflectively to reuse already created fragments
    private static final Field activeFragmentsField;
    /**
     * The enum order sets both the page order and the slot each tab's fragment occupies.
     */
    private final MainTab[] tabs = MainTab.values();
    private final FragmentManager fragmentManager;
    /**
     * Slot i belongs to the tab with ordinal i; a null slot means that page has not been created
     * or found yet.
     */
    private BaseAdFragment[] fragments;
    private final Context context;
    /**
     * Stays 0, the first tab, until setCurrentPosition is called.
     */
    private int currentPosition;

    static {
        // If the class or field lookup fails, the field stays null; loadFragments then hits an
        // exception on its get call, catches it and leaves every slot empty.
        Field tempField = null;
        try {
            tempField = Class.forName("android.support.v4.app.FragmentManagerImpl").getDeclaredField("mActive");
            // Allows the field to be read even if it is not public.
            tempField.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        activeFragmentsField = tempField;
    }

    public MainPagerAdapter(Context c, FragmentManager manager) {
        super(manager);
        fragmentManager = manager;
        this.context = c;

        loadFragments();
    }

    private void loadFragments() {
        fragments = new BaseAdFragment[tabs.length];
        try {
            // Each reused fragment goes to the slot of its tab, whatever its index in the manager's
            // list.
            ArrayList<BaseAdFragment> activeFragments = (ArrayList<BaseAdFragment>) activeFragmentsField.get(fragmentManager);
            // instanceof skips null entries and unrelated fragment types, so only matching pages
            // fill slots.
            if (activeFragments != null) {
                for (int index = 0; index < activeFragments.size(); index++) {
                    BaseAdFragment baseFragment = activeFragments.get(index);
                    // Only the three known page types are reused; NizarMessagesFragment is checked
                    // before MessagesFragment, which it extends.
                    if (baseFragment instanceof NizarMessagesFragment) {
                        fragments[MainTab.NIZAR_MESSAGES.ordinal()] = baseFragment;
                    } else if (baseFragment instanceof MessagesFragment) {
                        fragments[MainTab.MESSAGES.ordinal()] = baseFragment;
                    } else if (baseFragment instanceof FavoritesFragment) {
                        fragments[MainTab.FAVORITES.ordinal()] = baseFragment;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Always report "position none" so pages are recreated on refresh
    @Override
    public int getItemPosition(Object o) {
        // POSITION_NONE makes the pager drop and rebuild every page whenever the data set changes.
        return POSITION_NONE;
    }

    /**
     * Returning null stores no pager state, so restoreState receives none; existing fragments are
     * found through loadFragments instead.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // Goes through getFragment, so the pager gets the cached instance when one exists rather
        // than a new fragment on every call.
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position].getTitle(context);
    }

    public BaseAdFragment getCurrentFragment() {
        // The returned slot is null when the current tab's fragment has not yet been created or
        // found.
        if (fragments == null || fragments.length == 0) {
            loadFragments();
        }
        return fragments[currentPosition];
    }

    public BaseAdFragment getFragment(int position) {
        // A cached fragment is returned as is, so once a slot is filled that tab keeps one
        // instance.
        if (fragments[position] != null) {
            return fragments[position];
        }

        // position must be below tabs.length, or the array lookup throws.
        MainTab tab = MainTab.values()[position];
        BaseAdFragment adFragment;
        switch (tab) {
            case MESSAGES:
                adFragment = MessagesFragment.newInstance();
                break;

            case NIZAR_MESSAGES:
                adFragment = NizarMessagesFragment.newInstance();
                break;

            case FAVORITES:
                adFragment = FavoritesFragment.newInstance();
                break;

            // A tab with no case here yields null and nothing is cached.
            default:
                return null;
        }

        fragments[position] = adFragment;

        return adFragment;
    }

    /**
     * Not set from any pager callback here, so the caller keeps it in step with the selected page.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
