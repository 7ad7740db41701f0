/*
 * Binds a list of JSON strings to rows. Each bind parses its string, shows the name and gives the
 * play control a listener that holds that row's url. Every preview goes through one static
 * MediaPlayer shared by all instances of the adapter, so starting any preview first tears down the
 * player that was running, whatever list it came from.
 */
package com.cyletec.myphotophonedia.CallerTune;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletec.myphotophonedia.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Rows of one ringtone category. Each item is the JSON text of one catalogue entry with its
 * "name" and "url"; the play control previews the url in the player shared by every list.
 */
public class PopularAdapter extends RecyclerView.Adapter<PopularAdapter.MyViewHolder> {

    /**
     * Static, so it outlives any one adapter. It is null until the first play; after that it holds
     * the latest player, which may already be released.
     */
    public static MediaPlayer mp;
    Context context;
    /**
     * Kept by reference, not copied, so the row count and each bind read the caller's list as it
     * is at that moment.
     */
    ArrayList<String> ringtoneData_list;

    public PopularAdapter(Context context, ArrayList<String> ringtoneData_list) {
        this.context = context;
        this.ringtoneData_list = ringtoneData_list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ringtone, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            // Parsed again on every bind, including when a recycled row is rebound. On malformed
            // JSON the trace is printed and the holder keeps the text and listener it last had.
            JSONObject jsonObject = new JSONObject(ringtoneData_list.get(position));
            holder.txt_name.setText(jsonObject.getString("name"));
            // The listener captures this row's url; rebinding a recycled holder replaces the
            // earlier listener.
            final String url = jsonObject.getString("url");
            holder.btn_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    play(url);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ringtoneData_list.size();
    }

    private void play(String url) {
        // An earlier preview may already be stopped and released; stop() then throws.
        try {
            if (mp != null) {
                mp.stop();
                mp.reset();
                mp.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A new player for each preview, because the previous one was just released and cannot
            // be reused.
            mp = new MediaPlayer();
            mp.setDataSource(url);
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            // Returns at once and prepares in the background, so a slow url does not block the
            // main thread; playback begins in onPrepared.
            mp.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;
        Button btn_play;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
            btn_play = itemView.findViewById(R.id.btn_play);
        }
    }
}
