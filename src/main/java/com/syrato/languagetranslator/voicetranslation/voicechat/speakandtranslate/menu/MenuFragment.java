/*
 * Builds a menu screen. onCreateView inflates the menu layout, confirms that each expected child
 * view exists and stores a FragmentMenuBinding. onViewCreated then puts a click listener on the
 * back icon and on each of the seven menu rows, and registers a back-press callback that navigates
 * up. onViewCreated relies on binding having been set by onCreateView, and getViewModel builds its
 * value on first use.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.menu;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import base.BaseFragment;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import databinding.FragmentMenuBinding;

import app.helpers.AppUtils;

import menuclicks.MenuActionClickListener;
import menuclicks.MenuItemClickListener;
import menuclicks.MenuRowClickListener;
import menuclicks.MenuSectionClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;


public final class MenuFragment extends BaseFragment {
	public FragmentMenuBinding binding;
	/**
	 * MenuViewModelFactory.INSTANCE supplies the value on the first getValue call; LazyKt.lazy
	 * without a mode is synchronized, so concurrent first calls still share one AppUtils.
	 */
	public final Lazy viewModel = LazyKt.lazy(MenuViewModelFactory.INSTANCE);
	public static final int INITIAL_MODE = 0;
	public Activity activity;

	public final AppUtils getViewModel() {
		return (AppUtils) this.viewModel.getValue();
	}

	@Override
	public final void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
		// The cast throws ClassCastException if the fragment is attached to a context that is not
		// an Activity.
		this.activity = (Activity) context;
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		// The fragment's own inflater is used with no parent, so the passed inflater and container
		// are ignored and the container's layout params are not applied at inflate time.
		View view = getLayoutInflater().inflate(R.layout.fragment_menu, null, false);
		// every view of the layout must exist, else the missing id is reported
		int i = R.id.header;
		// i is set before each lookup, so a failed check leaves it holding that view's id; if
		// imgApps were absent, the checks would stop there and the exception would name
		// R.id.imgApps.
		if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.header) != null) {
			i = R.id.imgAppLanguage;
			if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgAppLanguage) != null) {
				i = R.id.imgApps;
				if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgApps) != null) {
					i = R.id.imgFeedback;
					if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgFeedback) != null) {
						i = R.id.imgItemRate;
						if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgItemRate) != null) {
							i = R.id.imgItemShare;
							if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgItemShare) != null) {
								i = R.id.imgMenuBack;
								// Only the back icon and the seven row layouts are kept for the
								// binding; the other images and the heading are checked but not
								// stored.
								ImageView imgMenuBack = (ImageView) ViewBindings.findChildViewById(view, R.id.imgMenuBack);
								if (imgMenuBack != null) {
									i = R.id.imgTerms;
									if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgTerms) != null) {
										i = R.id.imgUpdates;
										if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgUpdates) != null) {
											i = R.id.relItemAppLangauge;
											RelativeLayout relItemAppLangauge = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relItemAppLangauge);
											if (relItemAppLangauge != null) {
												i = R.id.relItemApps;
												RelativeLayout relItemApps = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relItemApps);
												if (relItemApps != null) {
													i = R.id.relItemFeedback;
													RelativeLayout relItemFeedback = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relItemFeedback);
													if (relItemFeedback != null) {
														i = R.id.relItemRateApp;
														RelativeLayout relItemRateApp = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relItemRateApp);
														if (relItemRateApp != null) {
															i = R.id.relItemShareApp;
															RelativeLayout relItemShareApp = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relItemShareApp);
															if (relItemShareApp != null) {
																i = R.id.relItemTerms;
																RelativeLayout relItemTerms = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relItemTerms);
																if (relItemTerms != null) {
																	i = R.id.relItemUpdates;
																	RelativeLayout relItemUpdates = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relItemUpdates);
																	if (relItemUpdates != null) {
																		i = R.id.txtfromHeading;
																		if ((TextView) ViewBindings.findChildViewById(view, R.id.txtfromHeading) != null) {
																			RelativeLayout rootLayout = (RelativeLayout) view;
																			// binding has to be set here, because onViewCreated
																			// reads it next.
																			this.binding = new FragmentMenuBinding(rootLayout, imgMenuBack, relItemAppLangauge, relItemApps, relItemFeedback, relItemRateApp, relItemShareApp, relItemTerms, relItemUpdates);
																			Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
																			return rootLayout;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any lookup returns null; getResourceName turns the saved id into its
		// resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// Each listener class is built twice, with 0 and with 1, and given to two different rows,
		// so the integer is what tells those two uses apart.
		FragmentMenuBinding fragmentMenuBinding = this.binding;
		if (fragmentMenuBinding != null) {
			fragmentMenuBinding.imgMenuBack.setOnClickListener(new MenuItemClickListener(this, 0));
			fragmentMenuBinding.relItemFeedback.setOnClickListener(new MenuActionClickListener(this, 0));
			fragmentMenuBinding.relItemRateApp.setOnClickListener(new MenuRowClickListener(this, 0));
			fragmentMenuBinding.relItemShareApp.setOnClickListener(new MenuSectionClickListener(this, 0));
			fragmentMenuBinding.relItemTerms.setOnClickListener(new MenuItemClickListener(this, 1));
			fragmentMenuBinding.relItemApps.setOnClickListener(new MenuActionClickListener(this, 1));
			fragmentMenuBinding.relItemUpdates.setOnClickListener(new MenuRowClickListener(this, 1));
			fragmentMenuBinding.relItemAppLangauge.setOnClickListener(new MenuSectionClickListener(this, 1));
			// Registered with the view as lifecycle owner, so it is active only while this view
			// exists.
			requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
				@Override
				public final void handleOnBackPressed() {
					// When the fragment is hidden, navigation is skipped but the callback stays
					// enabled, so the back press is still consumed and not passed on.
					if (MenuFragment.this.isVisible()) {
						NavHostFragment.findNavController(MenuFragment.this).navigateUp();
					}
				}
			});
		} else {
			// Reached only while binding is still null; the Intrinsics call throws
			// UninitializedPropertyAccessException, so the throw null after it never runs.
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}
}
