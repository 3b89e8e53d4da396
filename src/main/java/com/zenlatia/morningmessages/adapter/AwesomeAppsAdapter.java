/*
 * Backs a list of app entries stored as Message objects. Each entry's author is shown as the title
 * and its category as the description, and its text goes to AppInitializer.loadImage for the icon.
 * Each row gets fresh share and store listeners. Those listeners read the adapter's apps list,
 * context and shared click animation by position, which is why those fields are package-visible.
 */
package com.zenlatia.morningmessages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenlatia.morningmessages.R;
import com.zenlatia.morningmessages.model.Message;
import com.zenlatia.morningmessages.utils.AppInitializer;
import com.nhaarman.listviewanimations.ArrayAdapter;

import java.util.List;

public class AwesomeAppsAdapter extends ArrayAdapter {
    final List<Message> apps;
    final Context context;
    private final LayoutInflater inflater;
    final Animation clickAnimation;

    /**
     * The caller's list is kept itself, not copied, and one click animation is loaded here for all
     * rows.
     */
    public AwesomeAppsAdapter(Context context, List<Message> objects) {
        apps = objects;
        this.context = context;
        inflater = LayoutInflater.from(this.context);

        clickAnimation = AnimationUtils.loadAnimation(context, R.anim.image_click);
    }

    public Message getApp(int position) {
        // An empty list yields a blank Message instead of an index error.
        return (apps.size() != 0) ? apps.get(position) : new Message();
    }

    @Override
    public int getCount() {
        return apps != null ? apps.size() : 0;
    }

    public Object getItem(int position) {
        return getApp(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_awesome_apps_row, parent, false);
        }

        // A new holder is built on every bind, so the view lookups run again even for recycled
        // rows.
        AwesomeAppViewHolder awesomeAppViewHolder = new AwesomeAppViewHolder(convertView);
        AppInitializer.loadImage(awesomeAppViewHolder.icon, apps.get(position).getText());
        awesomeAppViewHolder.title.setText(apps.get(position).getAuthor());
        awesomeAppViewHolder.description.setText(apps.get(position).getCategory());

        // Listeners are replaced on each bind so a recycled row never acts on the position it
        // showed before.
        awesomeAppViewHolder.downloadButton.setOnClickListener(new AwesomeAppStoreListener(this, position, parent));

        awesomeAppViewHolder.shareButton.setOnClickListener(new AwesomeAppShareListener(this, position));

        return convertView;
    }
}
