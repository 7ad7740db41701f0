/*
 * Shows ringtones by category and lets the user switch between five categories, each with its own
 * list. A tab button queues a Volley request for one category, swaps which of the five lists is
 * visible, and stops the player shared through PopularAdapter.mp. When the response arrives, its
 * "data" array becomes a new PopularAdapter bound to that category's list. ringtoneData_list and
 * mAdapter are replaced on every response, whichever list it fills. The Hindi list loads 300 ms
 * after onCreate without a tap, and onDestroy stops the request queue.
 */
package com.cyletec.myphotophonedia.CallerTune;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cyletec.myphotophonedia.AdsCode.AllAdsKeyPlace;
import com.cyletec.myphotophonedia.AdsCode.CommonAds;
import com.cyletec.myphotophonedia.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RingtoneModuleActivity extends Activity {

    /**
     * Tab buttons, each paired with one list and one category: btnnew with rlnew (Hindi),
     * btn_bollywood with rlbollywood (Bollywood), btn_alarm with rlalarm (Alarm), btn_bird with
     * rlbird (Love) and btn_guitar with rlguitar (Instrument).
     */
    public LinearLayout btnnew, btn_bollywood, btn_alarm, btn_bird, btn_guitar;
    /**
     * Holds the adapter from the most recent successful response, whichever of the five lists it
     * was bound to.
     */
    PopularAdapter mAdapter;
    /**
     * The five category lists. One of them is VISIBLE at a time and the rest are INVISIBLE, so
     * they still take up their layout space.
     */
    RecyclerView rlnew, rlbollywood, rlalarm, rlbird, rlguitar, ringtone_data_list;
    private ProgressBar progressBar;
    ImageView tvBack, icnads;
    /**
     * Rebuilt on each response: one string per entry of the server's "data" array, in server
     * order.
     */
    ArrayList<String> ringtoneData_list;
    RequestQueue requestQueue;
    /**
     * Base URL whose last query value is left open. Each loader appends a fixed category name, so
     * the Hindi loader requests ...?catname=Hindi.
     */
    private String JSON_URL = "http://ringtones.example/app/app/JustCallTuneData.php?catname=";

    String newString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone_module);
        // Interstitial and banner ads are requested before any view is looked up. The category
        // lists don't depend on them.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        CommonAds.BannerAds(this, findViewById(R.id.ban));

        btnnew = findViewById(R.id.btn_new);
        btn_bollywood = findViewById(R.id.btn_bollywood);
        btn_alarm = findViewById(R.id.btn_alarm);
        btn_bird = findViewById(R.id.btn_bird);
        btn_guitar = findViewById(R.id.btn_guitar);
        tvBack = findViewById(R.id.tvBack);

        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        progressBar = findViewById(R.id.progress1);
        rlnew = findViewById(R.id.rlnew);
        rlbollywood = findViewById(R.id.rlbollawood);
        rlalarm = findViewById(R.id.rlalarm);
        rlbird = findViewById(R.id.rlbird);
        rlguitar = findViewById(R.id.rlguitar);
        // One request queue serves every category load; onDestroy stops its threads.
        requestQueue = Volley.newRequestQueue(RingtoneModuleActivity.this);

        //To load by default
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The default tab is loaded 300 ms after onCreate. The Handler is created on the
                // main thread, so this runnable runs there and may touch views.
                loadFeturedListHindi("Hindi");
                // INVISIBLE rather than GONE keeps the hidden lists in the layout. Only visibility
                // changes, so each hidden list keeps its last adapter and rows until its tab is
                // reloaded.
                rlnew.setVisibility(RelativeLayout.VISIBLE);
                rlbollywood.setVisibility(RelativeLayout.INVISIBLE);
                rlalarm.setVisibility(RelativeLayout.INVISIBLE);
                rlbird.setVisibility(RelativeLayout.INVISIBLE);
                rlguitar.setVisibility(RelativeLayout.INVISIBLE);
            }
        }, 300);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RingtoneModuleActivity.super.onBackPressed();
            }
        });

        btnnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is only queued here, so the tab switches at once and the list
                // contents change later, when the response arrives. A quick second tap on the same
                // tab queues a second request, and the later response replaces the adapter again.
                loadFeturedListHindi("Hindi");
                rlnew.setVisibility(RelativeLayout.VISIBLE);
                rlbollywood.setVisibility(RelativeLayout.INVISIBLE);
                rlalarm.setVisibility(RelativeLayout.INVISIBLE);
                rlbird.setVisibility(RelativeLayout.INVISIBLE);
                rlguitar.setVisibility(RelativeLayout.INVISIBLE);
                try {
                    // mp is a static field of PopularAdapter, so playback started from any list's
                    // adapter is stopped when the user switches tabs. The calls go in order stop,
                    // reset, release.
                    if (PopularAdapter.mp != null) {
                        PopularAdapter.mp.stop();
                        PopularAdapter.mp.reset();
                        PopularAdapter.mp.release();
                    }
                } catch (Exception e) {
                    // Any exception from the player calls is printed and swallowed, for example
                    // stop on a player whose state doesn't allow it. The tab switch above has
                    // already run either way.
                    e.printStackTrace();
                }
            }
        });

        btn_bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the Hindi tab, aimed at rlbollywood.
                loadFeturedBollywood("Bollywood");
                rlnew.setVisibility(RelativeLayout.INVISIBLE);
                rlbollywood.setVisibility(RelativeLayout.VISIBLE);
                rlalarm.setVisibility(RelativeLayout.INVISIBLE);
                rlbird.setVisibility(RelativeLayout.INVISIBLE);
                rlguitar.setVisibility(RelativeLayout.INVISIBLE);
                try {
                    if (PopularAdapter.mp != null) {
                        PopularAdapter.mp.stop();
                        PopularAdapter.mp.reset();
                        PopularAdapter.mp.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps, aimed at rlalarm.
                loadFeturedListAlarm("Alarm");
                rlnew.setVisibility(RelativeLayout.INVISIBLE);
                rlbollywood.setVisibility(RelativeLayout.INVISIBLE);
                rlalarm.setVisibility(RelativeLayout.VISIBLE);
                rlbird.setVisibility(RelativeLayout.INVISIBLE);
                rlguitar.setVisibility(RelativeLayout.INVISIBLE);
                try {
                    if (PopularAdapter.mp != null) {
                        PopularAdapter.mp.stop();
                        PopularAdapter.mp.reset();
                        PopularAdapter.mp.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_bird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bird button loads the "Love" category into rlbird.
                loadFeturedListLove("Love");
                rlnew.setVisibility(RelativeLayout.INVISIBLE);
                rlbollywood.setVisibility(RelativeLayout.INVISIBLE);
                rlalarm.setVisibility(RelativeLayout.INVISIBLE);
                rlbird.setVisibility(RelativeLayout.VISIBLE);
                rlguitar.setVisibility(RelativeLayout.INVISIBLE);
                try {
                    if (PopularAdapter.mp != null) {
                        PopularAdapter.mp.stop();
                        PopularAdapter.mp.reset();
                        PopularAdapter.mp.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_guitar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guitar button loads the "Instrument" category into rlguitar.
                loadFeturedListInstrument("Instrument");
                rlnew.setVisibility(RelativeLayout.INVISIBLE);
                rlbollywood.setVisibility(RelativeLayout.INVISIBLE);
                rlalarm.setVisibility(RelativeLayout.INVISIBLE);
                rlbird.setVisibility(RelativeLayout.INVISIBLE);
                rlguitar.setVisibility(RelativeLayout.VISIBLE);
                try {
                    if (PopularAdapter.mp != null) {
                        PopularAdapter.mp.stop();
                        PopularAdapter.mp.reset();
                        PopularAdapter.mp.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A View keeps only one click listener, so this replaces the one set on tvBack earlier in
        // onCreate. A tap now runs this class's onBackPressed, which releases the player before
        // finishing.
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Fills rlbird. catName is only logged, and the URL always ends in "Love". Volley delivers
     * both callbacks on the main thread, so they update views directly.
     */
    public void loadFeturedListLove(final String catName) {
        // This try only covers building and queueing the request. The listeners run later, outside
        // it, so only a JSONException inside the success listener is handled there.
        try {
            progressBar.setVisibility(View.VISIBLE);
            Log.v("catname", "" + catName);
            // The category travels in the query string, not in a body.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, JSON_URL + "Love",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            // The field is replaced before parsing. If parsing fails partway, it
                            // holds the entries read so far while rlbird keeps its previous
                            // adapter.
                            ringtoneData_list = new ArrayList<String>();
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                // The response must be a JSON object with a "data" array. If the
                                // array is missing or the body is not JSON, this throws, and the
                                // list's previous adapter stays in place under a notice.
                                JSONArray jsonArray1 = jsonObject1.getJSONArray("data");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    // Each entry is kept as its string form: an object entry
                                    // becomes its JSON text, and a string entry becomes the string
                                    // itself. An empty array gives an empty adapter, and the
                                    // progress bar is still hidden.
                                    ringtoneData_list.add(jsonArray1.get(i).toString());
                                }

                                mAdapter = new PopularAdapter(RingtoneModuleActivity.this, ringtoneData_list);
                                // A new layout manager and adapter are set on every response
                                // rather than updating the old adapter's list.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                rlbird.setLayoutManager(layoutManager);
                                rlbird.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                progressBar.setVisibility(View.GONE);
                                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
                                // The divider is added only on the first load into rlbird. Without
                                // the count check, each reload would stack one more divider under
                                // every row.
                                if (rlbird.getItemDecorationCount() == 0) {
                                    rlbird.addItemDecoration(dividerItemDecoration);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Reached when the body is not a JSON object or has no "data"
                                // array. The progress bar is hidden and a toast is shown.
                                showLoadFailed();
                            }
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Volley calls this for failures such as no connection, a timeout or a
                    // non-success status. The list keeps whatever it showed before.
                    showLoadFailed();
                }
            });
            // The queue sends the request off the main thread and posts the response back to it.
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as loadFeturedListLove, but with the "Alarm" category and rlalarm.
     */
    public void loadFeturedListAlarm(final String catName) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Log.v("catname", "" + catName);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, JSON_URL + "Alarm",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            ringtoneData_list = new ArrayList<String>();
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                JSONArray jsonArray1 = jsonObject1.getJSONArray("data");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    ringtoneData_list.add(jsonArray1.get(i).toString());
                                }
                                mAdapter = new PopularAdapter(RingtoneModuleActivity.this, ringtoneData_list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                rlalarm.setLayoutManager(layoutManager);
                                rlalarm.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                progressBar.setVisibility(View.GONE);
                                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
                                if (rlalarm.getItemDecorationCount() == 0) {
                                    rlalarm.addItemDecoration(dividerItemDecoration);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                showLoadFailed();
                            }

                        }


                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showLoadFailed();
                }
            });
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as loadFeturedListLove, but with the "Bollywood" category and rlbollywood.
     */
    public void loadFeturedBollywood(final String catName) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Log.v("catname", "" + catName);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, JSON_URL + "Bollywood",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            ringtoneData_list = new ArrayList<String>();
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                JSONArray jsonArray1 = jsonObject1.getJSONArray("data");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    ringtoneData_list.add(jsonArray1.get(i).toString());
                                }

                                mAdapter = new PopularAdapter(RingtoneModuleActivity.this, ringtoneData_list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                rlbollywood.setLayoutManager(layoutManager);
                                rlbollywood.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                progressBar.setVisibility(View.GONE);
                                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
                                if (rlbollywood.getItemDecorationCount() == 0) {
                                    rlbollywood.addItemDecoration(dividerItemDecoration);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                showLoadFailed();
                            }

                        }


                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showLoadFailed();
                }
            });
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps, with the "Hindi" category and rlnew. Here the divider is added before notifying
     * the adapter and hiding the progress bar, which gives the same end state.
     */
    public void loadFeturedListHindi(final String catName) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Log.v("catname", "" + catName);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, JSON_URL + "Hindi",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            ringtoneData_list = new ArrayList<String>();
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                JSONArray jsonArray1 = jsonObject1.getJSONArray("data");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    ringtoneData_list.add(jsonArray1.get(i).toString());
                                }

                                mAdapter = new PopularAdapter(RingtoneModuleActivity.this, ringtoneData_list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                rlnew.setLayoutManager(layoutManager);
                                rlnew.setAdapter(mAdapter);
                                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
                                if (rlnew.getItemDecorationCount() == 0) {
                                    rlnew.addItemDecoration(dividerItemDecoration);
                                }
                                mAdapter.notifyDataSetChanged();
                                progressBar.setVisibility(View.GONE);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showLoadFailed();
                            }

                        }


                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showLoadFailed();
                }
            });
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the "Message" category into rlnew, the same list the Hindi loader fills, so whichever
     * response arrives last sets rlnew's adapter. Unlike the other loaders, it adds no divider.
     */
    public void loadFeturedListmsg(final String catName) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Log.v("catname", "" + catName);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, JSON_URL + "Message",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            ringtoneData_list = new ArrayList<String>();
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                JSONArray jsonArray1 = jsonObject1.getJSONArray("data");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    ringtoneData_list.add(jsonArray1.get(i).toString());
                                }
                                mAdapter = new PopularAdapter(RingtoneModuleActivity.this, ringtoneData_list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                rlnew.setLayoutManager(layoutManager);
                                rlnew.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                progressBar.setVisibility(View.GONE);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showLoadFailed();
                            }

                        }


                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showLoadFailed();
                }
            });
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as loadFeturedListLove, but with the "Instrument" category and rlguitar. It logs
     * under the tag "catname1" before showing the progress bar.
     */
    public void loadFeturedListInstrument(final String catName) {
        try {
            Log.v("catname1", "" + catName);
            progressBar.setVisibility(View.VISIBLE);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, JSON_URL + "Instrument",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            ringtoneData_list = new ArrayList<String>();
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                JSONArray jsonArray1 = jsonObject1.getJSONArray("data");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    ringtoneData_list.add(jsonArray1.get(i).toString());
                                }

                                mAdapter = new PopularAdapter(RingtoneModuleActivity.this, ringtoneData_list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                rlguitar.setLayoutManager(layoutManager);
                                rlguitar.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                progressBar.setVisibility(View.GONE);
                                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
                                if (rlguitar.getItemDecorationCount() == 0) {
                                    rlguitar.addItemDecoration(dividerItemDecoration);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showLoadFailed();
                            }

                        }


                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showLoadFailed();
                }
            });
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles both the system back key and the tvBack tap. The shared player is released before
     * the activity closes, so playback does not continue after this screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (PopularAdapter.mp != null) {
                PopularAdapter.mp.stop();
                PopularAdapter.mp.reset();
                PopularAdapter.mp.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish closes the activity directly, so super.onBackPressed is not needed.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads after the activity is torn down. It runs after
        // super.onDestroy.
        requestQueue.stop();
    }

    /**
     * Ends a category load that failed: hides the progress bar and says so.
     */
    private void showLoadFailed() {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(RingtoneModuleActivity.this, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }
}
