/*
 * Backs a searchable list of messages. filter narrows the shown items to those containing the
 * query, ignoring case, working from a snapshot of the starting list, and getView marks the first
 * match in red. Each row also has copy, share and favorite actions. The favorite icon and its tag
 * (tag_yellow or tag_grey) show whether FavoritesStore holds that exact message, and
 * SearchFavoriteListener flips both on click. The listeners read the package-visible context,
 * animation and favorites fields.
 */
package com.zenlatia.morningmessages.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.utils.FavoritesStore;
import com.zenlatia.morningmessages.utils.ObjectUtils;
import com.nhaarman.listviewanimations.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchAdapter extends ArrayAdapter {
    final Context context;
    /**
     * items is the caller's list, rewritten in place by filter, while allItems is the snapshot
     * taken at construction.
     */
    private final ArrayList<String> items;
    private final ArrayList<String> allItems;
    /**
     * Chooses the card title: the messages tab text when true, the other tab's text when false.
     */
    private final boolean showMessages;
    private final LayoutInflater inflater;
    final Animation animation;
    final FavoritesStore favorites;

    /**
     * Lower-cased text of the last filter call, which getView uses to place the highlight.
     */
    private String query;

    public SearchAdapter(Context context, ArrayList<String> objects, boolean isShowMessages) {
        this.items = objects;
        allItems = new ArrayList<String>();
        // Copying before any filtering lets every later filter call start from the full list.
        allItems.addAll(items);
        this.context = context;
        showMessages = isShowMessages;
        inflater = LayoutInflater.from(this.context);

        animation = AnimationUtils.loadAnimation(context, R.anim.image_click);

        favorites = FavoritesStore.getInstance(context);
    }

    private boolean isFavorite(String message) {
        // Favorites are read from the store on each check, so once per bound row; matching is
        // exact and case-sensitive.
        List<String> favoriteMessages = favorites.getFavorites(context);
        if (favoriteMessages != null) {
            for (String favoriteMessage : favoriteMessages) {
                if (favoriteMessage.equals(message))
                    return true;
            }
        }

        return false;
    }

    public String getMessage(int position) {
        return (items.size() != 0) ? items.get(position) : "";
    }

    public void filter(String charText) {
        // Both sides are lower-cased with the default locale, so the query 'Sun' matches 'Good
        // sunny morning'.
        charText = charText.toLowerCase(Locale.getDefault());
        query = charText;
        // The shown list is cleared first; an empty query puts back every item in its original
        // order.
        items.clear();
        if (charText.length() == 0) {
            items.addAll(allItems);
        } else {
            for (String quote : allItems) {
                if (quote.toLowerCase(Locale.getDefault()).contains(charText)) {
                    items.add(quote);
                }
            }
        }
        // Needed so the list redraws with the filtered items.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public Object getItem(int position) {
        return getMessage(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_cardview_row, parent, false);
        }

        SearchViewHolder holder = new SearchViewHolder(convertView);
        holder.message.setText(items.get(position));
        holder.title.setText(showMessages ? R.string.main_tab_messages : R.string.main_tab_nizar_messages);
        // The match is found in a lower-cased copy: for 'Good Morning' and query 'morn', startPos
        // is 5 and endPos 9, so 'Morn' turns red; only the first occurrence is marked.
        String currentItem = items.get(position).toLowerCase(Locale.getDefault());
        if (!ObjectUtils.isEmpty(query) && currentItem.contains(query)) {
            int startPos = currentItem.indexOf(query);
            int endPos = startPos + query.length();
            // The span is laid on a spannable copy of the text just set, and BufferType.SPANNABLE
            // keeps it when the text is set back.
            Spannable spanText = Spannable.Factory.getInstance().newSpannable(holder.message.getText());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            spanText.setSpan(foregroundColorSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.message.setText(spanText, TextView.BufferType.SPANNABLE);
        }
        holder.copyButton.setOnClickListener(new SearchCopyListener(this, holder, parent));
        holder.shareButton.setOnClickListener(new SearchShareListener(this, holder));
        final String message = items.get(position);
        // Icon and tag are set together because SearchFavoriteListener decides by the tag, not by
        // the image.
        if (isFavorite(message)) {
            holder.favoriteButton.setImageResource(R.mipmap.ic_favorite_yellow_24dp);
            holder.favoriteButton.setTag("tag_yellow");
        } else {
            holder.favoriteButton.setImageResource(R.mipmap.ic_favorite_outline_grey600_24dp);
            holder.favoriteButton.setTag("tag_grey");
        }
        holder.favoriteButton.setOnClickListener(new SearchFavoriteListener(this, holder, message, parent));
        return convertView;
    }
}
