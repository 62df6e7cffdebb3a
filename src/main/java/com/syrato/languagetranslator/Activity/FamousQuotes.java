/*
 * Loads the quotes for one person from a bundled JSON asset and lists them with copy, share and
 * translate actions. onCreate reads the "name" extra and shows it as the header. It strips the
 * whitespace to form the JSON key, and loadQuotes parses getJson's text into QuoteItem entries
 * before the QuotesAdapter is built on that list. Unless a remove-ads product is owned, it loads
 * an interstitial and inserts native ads into the same list. Copy and share both step clickCount,
 * and openTranslation sets the static openedfromquotes flag and opens MainActivity with the quote
 * text.
 */
package com.syrato.languagetranslator.Activity;

import com.prefstore.RemoteConfig;
import shared.mobile.services.config.provider.ConfigProvider;
import com.syrato.languagetranslator.adapter.QuotesAdapter;
import com.syrato.languagetranslator.common.AdManager;
import com.syrato.languagetranslator.common.BaseActivity;
import com.syrato.languagetranslator.interfaces.CountryListener;
import com.syrato.languagetranslator.model.QuoteItem;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FamousQuotes extends BaseActivity implements CountryListener {
    /**
     * This class only ever sets it to true, in openTranslation.
     */
    public static boolean openedfromquotes = false;
    public ImageView back;
    // An interstitial is shown on every second share or copy action
    public int clickCount = 0;
    public ImageView removeads;
    public TextView humames;
    /**
     * Starts as the header text, then has its whitespace removed to become the JSON key; name
     * keeps the original form for share text.
     */
    public String title;
    public String name;
    public ArrayList<Object> famousQuotesArrayList = new ArrayList<>();
    public RecyclerView re;
    public QuotesAdapter adapter;

    @Override
    public void openTranslation(int selectedId, String name) {
        // selectedId indexes famousQuotesArrayList, and the entry there must be a QuoteItem for
        // the cast to succeed.
        QuoteItem languageItem = (QuoteItem) this.famousQuotesArrayList.get(selectedId);
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("trans", languageItem.text);
        i.putExtra("selection", true);
        openedfromquotes = true;
        startActivity(i);
    }

    @Override
    public void updateList(ArrayList<Object> list) {
        // The list argument is ignored; the adapter is reset to this activity's own list.
        this.adapter.setItems(this.famousQuotesArrayList);
    }

    @Override
    public void onItemSelected(int selectedId, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);

            setContentView(R.layout.activity_famous_quotes);
        this.back = (ImageView) findViewById(R.id.backf);
        this.humames = (TextView) findViewById(R.id.hname);
        this.title = getIntent().getStringExtra("name");
        this.name = getIntent().getStringExtra("name");
        this.humames.setText(this.title);
        // A name such as "Ab Cd" becomes "AbCd", which must match a top-level key in the asset.
        this.title = this.title.replaceAll("\\s+", "");
        this.re = (RecyclerView) findViewById(R.id.re);
        this.removeads = (ImageView) findViewById(R.id.removeadsdic);
        // Quotes are loaded before the adapter exists, so the adapter starts with the full list.
        loadQuotes();
        this.adapter = new QuotesAdapter(this, this.famousQuotesArrayList, this);
        LinearLayoutManager llMAnaGer = new LinearLayoutManager(getApplicationContext());
        this.re.setLayoutManager(llMAnaGer);
        this.re.setItemAnimator(new DefaultItemAnimator());
        this.re.setAdapter(this.adapter);
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamousQuotes.this.onBackPressed();
            }
        });
        this.removeads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamousQuotes.this.showExitDialog((Activity) FamousQuotes.this);
            }
        });
            // Owning any one of the three products returns early, so no interstitial loads and no
            // native ads enter the list.
            if (lifetimePurchase.isPurchased(getString(R.string.remove)) || monthlyPurchase.isPurchased(getString(R.string.remove_month)) || yearlyPurchase.isPurchased(getString(R.string.remove_year))) {
            return;
        }
        AdManager.adProvider.loadInterstitial(ConfigProvider.getInstance().getValue("traOne_config_all_i"), this, ConfigProvider.getInstance().getValue("admob_interstitial1"), ConfigProvider.getInstance().getValue("traOne_facebook_all_i"));
        // Native ads are inserted into the same list the adapter already holds, so quote indexes
        // can shift after this call.
        insertNativeAds(this.famousQuotesArrayList, 3, ConfigProvider.getInstance().getValue("admob_native3"));
    }

    public void loadQuotes() {
        try {
            // The asset is expected to be an object keyed by person, each holding a "Quotes" array
            // whose elements are turned to strings. A missing key throws JSONException, which is
            // printed and leaves the list empty.
            JSONArray jsonArray = new JSONObject(getJson()).getJSONObject(this.title).getJSONArray("Quotes");
            for (int i = 0; i < jsonArray.length(); i++) {
                String string = jsonArray.get(i).toString();
                this.famousQuotesArrayList.add(new QuoteItem(string));
                Log.d("aa", string);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void runExitAction(FamousQuotes splashActivity) {
        splashActivity.exitApp();
    }

    public String getJson() {
        try {
            InputStream is = getAssets().open("qutoes.json");
            // The buffer is sized from available() and filled by one read call, then decoded as
            // UTF-8; an IOException prints the trace and returns null.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the other screen, going back here first goes through the default Back.
        super.onBackPressed();
        finish();
    }

    /**
     * Same offer dialog as in the dictionary screen. Lifetime runs runExitAction, yearly and
     * monthly start purchases, and cross and continue dismiss.
     */
    public void showExitDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setFlags(1024, 1024);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_exit_new);
            dialog.getWindow().setLayout(-1, -1);
        ImageView lifetime = (ImageView) dialog.findViewById(R.id.lifetime);
        ImageView yearly = (ImageView) dialog.findViewById(R.id.yearly);
        ImageView monthly_n = (ImageView) dialog.findViewById(R.id.monthly_n);
        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        ImageView continue_w = (ImageView) dialog.findViewById(R.id.continue_w);
        dialog.show();
        lifetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runExitAction(FamousQuotes.this);
            }
        });
        yearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamousQuotes.this.purchaseYearly();
            }
        });
        monthly_n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamousQuotes.this.purchaseMonthly();
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        continue_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void copyQuote(int selectedId, String name) {
        // Trace: the first action sees 0 and bumps it to 1 with no ad; the second sees 1, shows
        // the interstitial and resets to 0. shareQuote uses the same counter, so a copy followed
        // by a share also shows an ad.
        if (this.clickCount == 1) {
            AdManager.adProvider.showInterstitial(ConfigProvider.getInstance().getValue("traOne_config_all_i"), this,  ConfigProvider.getInstance().getValue("admob_interestitial"), ConfigProvider.getInstance().getValue("traOne_facebook_all_i"),ConfigProvider.getInstance().getValue("traOne_perm_famous"));
            this.clickCount = 0;
        } else {
            this.clickCount++;
        }
        // The name parameter is overwritten, and the clipboard always gets the quote text taken
        // from the list.
        name = ((QuoteItem) this.famousQuotesArrayList.get(selectedId)).text;
        ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copied Text", name));
        Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void shareQuote(int selectedId, String name) {
        String sharetext;
        if (this.clickCount == 1) {
            AdManager.adProvider.showInterstitial(ConfigProvider.getInstance().getValue("traOne_config_all_i"), this,  ConfigProvider.getInstance().getValue("admob_interestitial"), ConfigProvider.getInstance().getValue("traOne_facebook_all_i"),ConfigProvider.getInstance().getValue("traOne_perm_famous"));
            this.clickCount = 0;
            // Both branches build the quoted text, the person's name in brackets, a fixed sentence
            // and the store address with this package name. They differ only in spacing: "( name)"
            // with " \n\n" here, "(name)" with "\n \n" below.
            sharetext = new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString();
            sharetext = new StringBuilder().append("\"").append(((QuoteItem) this.famousQuotesArrayList.get(selectedId)).text).append("\"").append(" ").append("( ").append(this.name).append(")").toString() + " \n\n" + "I found this amazing quote in this great application.\n\n" + sharetext;
        } else {
            this.clickCount++;
            sharetext = new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString();
            sharetext = new StringBuilder().append("\"").append(((QuoteItem) this.famousQuotesArrayList.get(selectedId)).text).append("\"").append(" ").append("(").append(this.name).append(")").toString() + "\n \n" + "I found this amazing quote in this great application.\n\n" + sharetext;
        }
        shareText(sharetext);
    }

    /**
     * Sends plain text through a SEND intent with a fixed subject, wrapped in a chooser so the
     * user picks the target app.
     */
    public void shareText(String show) {
        Intent emailIntent1 = new Intent("android.intent.action.SEND");
        emailIntent1.setType("text/plain");
        emailIntent1.putExtra("android.intent.extra.SUBJECT", "Subject Here");
        emailIntent1.putExtra("android.intent.extra.TEXT", show);
        startActivity(Intent.createChooser(emailIntent1, "Share via"));
    }
}
