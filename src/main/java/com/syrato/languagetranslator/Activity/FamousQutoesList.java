/*
 * Lists famous quote authors in a three-column grid and, when one is tapped, hands an intent for
 * FamousQuotes carrying that author's name to AdManager along with interstitial settings from
 * ConfigProvider. In onCreate the layout is bound, the Google Mobile Ads SDK is initialised, and
 * an interstitial and a banner are loaded only when none of the lifetime, monthly or yearly
 * ad-removal purchases is owned. The author list is filled in a fixed order, and the adapter
 * reports a tapped position back through CountryListener.onItemSelected, which indexes that same
 * list. A remove-ads icon opens a full-screen dialog whose buttons start the lifetime, yearly or
 * monthly purchase flows inherited from BaseActivity.
 */
package com.syrato.languagetranslator.Activity;

import com.syrato.languagetranslator.common.AdManager;
import shared.mobile.services.config.provider.ConfigProvider;
import shared.ads.mediation.loader.BannerAdLoader;
import com.syrato.languagetranslator.common.BaseActivity;
import com.syrato.languagetranslator.adapter.QuotesAdapter;
import com.syrato.languagetranslator.interfaces.CountryListener;
import com.syrato.languagetranslator.model.Quote;
import com.syrato.languagetranslator.common.Outline;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.MobileAds;
import com.prefstore.RemoteConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;

public class FamousQutoesList extends BaseActivity implements CountryListener {

    public RecyclerView recyclerView;
    public QuotesAdapter quotesAdapter;
    /**
     * Backing list shared with QuotesAdapter; the order in which onCreate adds entries is the
     * order of the grid and of the positions passed to onItemSelected.
     */
    public ArrayList<Object> quotes = new ArrayList<>();
    public ImageView dqoutes;

    public ImageView removeo;
    public FrameLayout frameLayout, facebookLayout;

    @Override
    public void onItemSelected(int v, String text) {
        // The position indexes quotes directly and the entry is cast to Quote, so an entry of
        // another type would throw ClassCastException and a position past the end would throw
        // IndexOutOfBoundsException.
        Quote quote = (Quote) this.quotes.get(v);
        Intent intent = new Intent(this, FamousQuotes.class);
        // The name is passed exactly as it was added, so for entries like "William\nShakespeare"
        // the extra includes the line break.
        intent.putExtra("name", quote.name);

        // The intent is handed to AdManager rather than started here, so opening FamousQuotes
        // depends on that call; the last key is read from ConfigProvider along with the ad unit
        // settings.
        AdManager.instance.showInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), this, intent, false,
                ConfigProvider.getInstance().getString("admob_interestitial"),
                ConfigProvider.getInstance().getString("traOne_facebook_all_i"),
                ConfigProvider.getInstance().getString("traOne_perm_famous"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls have to stay
        // above it.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_famous_qutoes_list);

        this.dqoutes = (ImageView) findViewById(R.id.backdqout);

        this.removeo = (ImageView) findViewById(R.id.removeadsdic);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        this.frameLayout = findViewById(R.id.banner);
        facebookLayout =  findViewById(R.id.FacebookFrame);

        // The completion callback is empty, so the ad loads below do not wait for initialisation
        // to finish.
        MobileAds.initialize(FamousQutoesList.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        // Ads are requested only if all three removal products are not purchased; owning any one
        // of them skips both the interstitial and the banner.
        if (!BaseActivity.lifetimeBilling.isPurchased(getString(R.string.remove)) && !BaseActivity.monthlyBilling.isPurchased(getString(R.string.remove_month)) && !BaseActivity.yearlyBilling.isPurchased(getString(R.string.remove_year))) {
            AdManager.instance.loadInterstitial(
                    ConfigProvider.getInstance().getString("traOne_config_all_i"),
                    this,
                    ConfigProvider.getInstance().getString("admob_interstitial1"),
                    ConfigProvider.getInstance().getString("traOne_facebook_all_i"));
            // The adaptive banner width is in dp: for example 1080 px at density 3.0 gives 1080 /
            // 3.0 = 360 dp.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Both containers are passed in, facebookLayout with the fixed 50-dp-high size and
            // frameLayout with the adaptive size computed above, and the config keys decide which
            // one is used.
            BannerAdLoader.instance.loadBanner(ConfigProvider.getInstance().getString("traOne_config_all_b"),
                    this, facebookLayout,
                    ConfigProvider.getInstance().getString("traOne_facebook_all_b"),
                    AdSize.BANNER_HEIGHT_50, frameLayout, ConfigProvider.getInstance().getString("admob_bannerrectangle"),
                     com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(FamousQutoesList.this,
                            (int) (metrics.widthPixels / metrics.density)));
        }

        // Each call adds a quote author with its portrait to the list
        Outline.addQuote("Abraham Lincoln", R.drawable.abrahamlincoln, quotes);
        Outline.addQuote("Albert Einstein", R.drawable.alberteinstein, quotes);
        Outline.addQuote("Bruce Lee", R.drawable.brucelee, quotes);
        Outline.addQuote("Dalai Lama", R.drawable.dalailama, quotes);
        Outline.addQuote("Eleanor Roosevelt", R.drawable.eleanorroosevelt, quotes);
        Outline.addQuote("Elon Musk", R.drawable.elonmusk, quotes);
        // The embedded line break splits the name over two lines in the grid cell.
        Outline.addQuote("Florence\nNightingale", R.drawable.florencenightingale, quotes);
        Outline.addQuote("Farrah Gray", R.drawable.grayfarrah, quotes);
        Outline.addQuote("Henry Ford", R.drawable.henryford, quotes);
        Outline.addQuote("Leo Tolstoy", R.drawable.levtolstoy, quotes);
        Outline.addQuote("Mother Teresa", R.drawable.motherteresa, quotes);
        Outline.addQuote("Muhammad Ali\nJinnah", R.drawable.malijinnah, quotes);
        Outline.addQuote("Mahatma Ghandi", R.drawable.mahatmaghandi, quotes);
        Outline.addQuote("Martin Luther\nKing Jr", R.drawable.michaelkingjr, quotes);
        Outline.addQuote("Mark Twain", R.drawable.marktwain, quotes);
        Outline.addQuote("Maya Angelou", R.drawable.mayaangelou, quotes);
        Outline.addQuote("Nelson Mandela", R.drawable.nelsonmandela, quotes);
        Outline.addQuote("Oprah Winfrey", R.drawable.oprahwinfrey, quotes);
        Outline.addQuote("Pablo Picasso", R.drawable.pablopicasso, quotes);
        Outline.addQuote("Paul Walker", R.drawable.paulwalker, quotes);
        Outline.addQuote("Steve Jobs", R.drawable.stevejobs, quotes);
        Outline.addQuote("Vincent Van Gogh", R.drawable.vincentvangog, quotes);
        Outline.addQuote("Walt Whitman", R.drawable.waltwhitman, quotes);
        Outline.addQuote("Walt Disney", R.drawable.waltdisney, quotes);
        // Added as a Quote directly, giving 25 entries in total with the 24 calls above.
        quotes.add(new Quote("William\nShakespeare", R.drawable.williamshakespeare));

        this.quotesAdapter = new QuotesAdapter(this, this.quotes, this);
        // Three columns: the 25 entries fill 8 full rows plus a ninth row holding a single entry.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        this.recyclerView.setLayoutManager(layoutManager);


        this.recyclerView.setAdapter(this.quotesAdapter);
        this.dqoutes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        this.removeo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the purchase dialog rather than changing anything on this screen.
                showExitDialog(FamousQutoesList.this);
            }
        });
    }

    @Override
    public void updateList(ArrayList<Object> arrayList) {
    }

    @Override
    public void openTranslation(int selectedPosition, String text) {
    }

    @Override
    public void shareQuote(int selectedPosition, String text) {
    }

    @Override
    public void copyQuote(int selectedPosition, String text) {
    }

    /**
     * Builds a full-screen purchase dialog for the given activity; the purchase calls inside are
     * made on this activity, not on the argument.
     */
    public void showExitDialog(Activity activity) {

        final Dialog dialog = new Dialog(activity, 16973840);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setFlags(1024, 1024);
        // Not cancelable, so the back key and outside touches do not close it; only the cross and
        // continue buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_exit_new);
        dialog.getWindow().setLayout(-1, -1);

        ImageView lifetime = dialog.findViewById(R.id.lifetime);
        ImageView yearly = dialog.findViewById(R.id.yearly);
        ImageView monthly = dialog.findViewById(R.id.monthly_n);
        ImageView cross = dialog.findViewById(R.id.cross);
        ImageView continue_w = dialog.findViewById(R.id.continue_w);

        // Shown before the listeners are attached; this is safe because taps are handled on the
        // same thread only after this method returns.
        dialog.show();

        lifetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the static helper, which calls purchaseLifetime on this activity;
                // the dialog stays open.
                closeFromDialog(FamousQutoesList.this);
            }
        });

        yearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts the yearly purchase without dismissing the dialog, as the monthly button
                // does below.
                purchaseYearly();
            }
        });

        monthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseMonthly();
            }
        });

        // The cross and continue buttons both just dismiss the dialog, with no purchase.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        continue_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
    }

    /**
     * Static bridge that starts the lifetime purchase flow on the activity it is given.
     */
    public static void closeFromDialog(FamousQutoesList famousQutoesList) {
        famousQutoesList.purchaseLifetime();
    }

}
