/*
 * Lets the user pick a language from a fixed list of sixteen entries shown in a RecyclerView,
 * keeping exactly one item flagged as selected. onAttach stores the host Activity, onCreateView
 * inflates the layout and builds the binding, and onViewCreated starts the bottom ad view, builds
 * the list, restores the saved index from AdPrefs and installs the adapter and a back handler. The
 * adapter receives this fragment as its OnLanguageSelectedListener. onLanguageSelected moves the
 * selected flag, saves the code and index, and navigates to the dashboard when this screen is
 * current. onAttach must run before onViewCreated, because every step there reads the stored
 * Activity.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.localization;

import android.app.Activity;
import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import views.ViewBindingUtils;

import databinding.BottomAdBinding;
import databinding.FragmentLocalizationBinding;

import app.conversation.FragmentClickListener;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.ArrayList;

import language.LanguageItem;
import language.OnLanguageSelectedListener;

import app.ads.NativeBannerAds;

import app.prefs.AdPrefs;

import base.BaseFragment;
import common.LanguageAdapter;

import intrinsics.ParamChecks;

public final class LocalizationFragment extends BaseFragment implements OnLanguageSelectedListener {
   /**
    * Set to 0 in the static block; none of the methods below read it.
    */
   public static final int DEFAULT_POS;
   /**
    * Assigned in onAttach. Each use below first checks it for null and throws through ParamChecks,
    * so calling onViewCreated or onLanguageSelected before attach fails fast.
    */
   public Activity activity;
   /**
    * Created in onViewCreated. onLanguageSelected needs it to redraw the old row and the new one,
    * so a selection can only be handled after the view is set up.
    */
   public LanguageAdapter adapter;
   public FragmentLocalizationBinding binding;
   /**
    * Rebuilt from scratch on every onViewCreated. The order of insertion fixes each language's
    * index, and that index is what gets stored under "LanguagePos".
    */
   public ArrayList<LanguageItem> langArrayList;
   /**
    * The index that is persisted under "LanguagePos". It is set from preferences on restore and to
    * the tapped index on selection, so it always matches selectedPosition after either step.
    */
   public int languagePosition;
   /**
    * Code of the currently flagged item, such as "en". It stays empty only until onViewCreated
    * restores the saved choice.
    */
   public String selectedLanguageCode;
   /**
    * Index of the flagged row, or -1 before any restore. onLanguageSelected uses it to clear the
    * previous flag.
    */
   public int selectedPosition;

   static {
      DEFAULT_POS = 0;
   }

   /**
    * The -1 sentinel tells onLanguageSelected that there is no earlier row to clear.
    */
   public LocalizationFragment() {
      this.selectedPosition = -1;
      this.selectedLanguageCode = "";
   }

   @Override
   public final void onLanguageSelected(int position) {
      ArrayList<LanguageItem> languages = this.langArrayList;
      if (languages == null) {
         ParamChecks.throwUninitializedProperty("langArrayList");
         throw null;
      } else {
         Object element = languages.get(position);
         ParamChecks.checkExpressionNotNull(element, "langArrayList[position]");
         LanguageItem item = (LanguageItem)element;
         // Tapping the row that is already selected does nothing at all: no redraw, no save and no
         // navigation.
         if (!item.selected) {
            int previousPosition = this.selectedPosition;
            LanguageAdapter languageAdapter;
            // The old flag is cleared before the new one is set, so only one row is ever flagged.
            // The -1 sentinel skips this step when nothing was selected before.
            if (previousPosition > -1) {
               languages = this.langArrayList;
               if (languages == null) {
                  ParamChecks.throwUninitializedProperty("langArrayList");
                  throw null;
               }

               languages.get(previousPosition).selected = false;
               languageAdapter = this.adapter;
               if (languageAdapter == null) {
                  ParamChecks.throwUninitializedProperty("adapter");
                  throw null;
               }

               // The old row is redrawn so its selected look goes away; without this the list
               // would show two selected rows.
               languageAdapter.notifyItemChanged(this.selectedPosition);
            }

            // Example: the saved index is 0 (English) and the user taps 3 (German). Item 0 is
            // unflagged and row 0 redrawn, then selectedPosition and languagePosition become 3,
            // the code becomes "de" and row 3 is redrawn.
            this.selectedPosition = position;
            this.selectedLanguageCode = item.code;
            this.languagePosition = position;
            item.selected = true;
            languageAdapter = this.adapter;
            if (languageAdapter == null) {
               ParamChecks.throwUninitializedProperty("adapter");
               throw null;
            }

            languageAdapter.notifyItemChanged(position);

            NavController navController;
            try {
               // findNavController throws IllegalStateException when the fragment is not hosted by
               // a NavHostFragment. That case falls through to the catch block below, which still
               // saves the choice.
               navController = NavHostFragment.findNavController(this);
               NavDestination destination = navController.getCurrentDestination();
               boolean onLocalizationScreen;
               // A null destination counts as not being on this screen.
               if (destination != null && destination.getId() == R.id.fragmentLocalization) {
                  onLocalizationScreen = true;
               } else {
                  onLocalizationScreen = false;
               }

               // The choice is saved and navigation happens only while this destination is current
               // and the fragment is visible. If this check fails, the in-memory selection above
               // has changed but nothing is written to preferences.
               if (onLocalizationScreen && this.isVisible()) {
                  Activity hostActivity = this.activity;
                  if (hostActivity == null) {
                     ParamChecks.throwUninitializedProperty("activity");
                     throw null;
                  }
                  // The language code is stored through setLanguageName. The index is stored on
                  // its own under "LanguagePos", the same key onViewCreated reads back on the next
                  // launch.
                  AdPrefs.getInstance(hostActivity).setLanguageName(this.selectedLanguageCode);
                  hostActivity = this.activity;
                  if (hostActivity == null) {
                     ParamChecks.throwUninitializedProperty("activity");
                     throw null;
                  }
                  AdPrefs adPrefs = AdPrefs.getInstance(hostActivity);
                  // apply() writes the preference asynchronously. The navigation on the next line
                  // does not wait for the write to reach disk.
                  adPrefs.prefs.edit().putInt("LanguagePos", this.languagePosition).apply();
                  // Navigates to the dashboard with no arguments, so the chosen language travels
                  // only through AdPrefs.
                  navController.navigate(R.id.action_fragmentLocalization_to_dashBoardFragment, (Bundle)null);
               }
            } catch (Exception exception) {
               Activity hostActivity = this.activity;
               if (hostActivity == null) {
                  ParamChecks.throwUninitializedProperty("activity");
                  throw null;
               }
               AdPrefs.getInstance(hostActivity).setLanguageName(this.selectedLanguageCode);
               hostActivity = this.activity;
               if (hostActivity == null) {
                  ParamChecks.throwUninitializedProperty("activity");
                  throw null;
               }
               AdPrefs adPrefs = AdPrefs.getInstance(hostActivity);
               adPrefs.prefs.edit().putInt("LanguagePos", this.languagePosition).apply();
            }

         }
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflation uses the fragment's own LayoutInflater rather than the parameter, with a null
      // parent and attach set to false. The container argument is never used, and the root is not
      // added to any parent here.
      View root = this.getLayoutInflater().inflate(R.layout.fragment_localization, null, false);
      int missingId = R.id.adLayout;
      // adLayout, header and txtfromHeading are only checked for presence; they are not kept in
      // the binding.
      if ((ConstraintLayout)ViewBindingUtils.findChildViewById(root, missingId) != null) {
         missingId = R.id.bottom;
         RelativeLayout bottom = (RelativeLayout)ViewBindingUtils.findChildViewById(root, missingId);
         if (bottom != null) {
            missingId = R.id.bottomAd;
            View childView = ViewBindingUtils.findChildViewById(root, missingId);
            if (childView != null) {
               // The bottomAd include is bound separately, giving onViewCreated its ad slots and
               // loading views.
               BottomAdBinding bottomAd = BottomAdBinding.bind(childView);
               missingId = R.id.bottomLine1;
               childView = ViewBindingUtils.findChildViewById(root, missingId);
               if (childView != null) {
                  missingId = R.id.header;
                  if ((RelativeLayout)ViewBindingUtils.findChildViewById(root, missingId) != null) {
                     missingId = R.id.imgMenuBack;
                     ImageView menuBack = (ImageView)ViewBindingUtils.findChildViewById(root, missingId);
                     if (menuBack != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView)ViewBindingUtils.findChildViewById(root, missingId);
                        if (recyclerView != null) {
                           missingId = R.id.txtfromHeading;
                           if ((TextView)ViewBindingUtils.findChildViewById(root, missingId) != null) {
                              RelativeLayout rootLayout = (RelativeLayout)root;
                              // The binding holds the root plus bottom, the bottomAd binding, the
                              // bottomLine1 view, the back icon and the list. It must be set
                              // before onViewCreated, which reads it first.
                              this.binding = new FragmentLocalizationBinding(rootLayout, bottom, bottomAd, childView, menuBack, recyclerView);
                              ParamChecks.checkExpressionNotNull(rootLayout, "binding.root");
                              return rootLayout;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null. Example: if recyclerView is absent, missingId still
      // equals R.id.recyclerView, so the NullPointerException names that resource.
      String resourceName = root.getResources().getResourceName(missingId);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Activity hostActivity = this.activity;
      if (hostActivity == null) {
         ParamChecks.throwUninitializedProperty("activity");
         throw null;
      }
      FragmentLocalizationBinding currentBinding = this.binding;
      if (currentBinding == null) {
         ParamChecks.throwUninitializedProperty("binding");
         throw null;
      } else {
         // The ad slots, loading views and bottom bar are collected from the binding and handed to
         // NativeBannerAds.
         FrameLayout nativeContainer = (FrameLayout)currentBinding.bottomAd.NativeContainer;
         ParamChecks.checkExpressionNotNull(nativeContainer, "binding.bottomAd.NativeContainer");
         currentBinding = this.binding;
         if (currentBinding == null) {
            ParamChecks.throwUninitializedProperty("binding");
            throw null;
         } else {
            FrameLayout banner = (FrameLayout)currentBinding.bottomAd.banner;
            ParamChecks.checkExpressionNotNull(banner, "binding.bottomAd.banner");
            currentBinding = this.binding;
            if (currentBinding == null) {
               ParamChecks.throwUninitializedProperty("binding");
               throw null;
            } else {
               // The banner frame is read a second time and given as both the third and the fourth
               // constructor argument.
               FrameLayout bannerAgain = (FrameLayout)currentBinding.bottomAd.banner;
               ParamChecks.checkExpressionNotNull(bannerAgain, "binding.bottomAd.banner");
               currentBinding = this.binding;
               if (currentBinding == null) {
                  ParamChecks.throwUninitializedProperty("binding");
                  throw null;
               } else {
                  RelativeLayout nativeLoading = currentBinding.bottomAd.NativeLoading;
                  ParamChecks.checkExpressionNotNull(nativeLoading, "binding.bottomAd.NativeLoading");
                  currentBinding = this.binding;
                  if (currentBinding == null) {
                     ParamChecks.throwUninitializedProperty("binding");
                     throw null;
                  } else {
                     RelativeLayout bannerLoading = currentBinding.bottomAd.bannerLoading;
                     ParamChecks.checkExpressionNotNull(bannerLoading, "binding.bottomAd.bannerLoading");
                     currentBinding = this.binding;
                     if (currentBinding == null) {
                        ParamChecks.throwUninitializedProperty("binding");
                        throw null;
                     } else {
                        RelativeLayout bottom = currentBinding.bottom;
                        ParamChecks.checkExpressionNotNull(bottom, "binding.bottom");
                        // The instance is not stored in a field. Only its constructor runs here,
                        // and its other arguments are passed through as written.
                        new NativeBannerAds(hostActivity, nativeContainer, banner, bannerAgain, nativeLoading, 5, bannerLoading, false, bottom);
                        // A fresh list is built each time the view is created, so flags set on a
                        // previous view's items are discarded. The insertion order gives English
                        // index 0 through Thai index 15.
                        this.langArrayList = new ArrayList<>();
                        ArrayList<LanguageItem> languages = this.langArrayList;
                        if (languages == null) {
                           ParamChecks.throwUninitializedProperty("langArrayList");
                           throw null;
                        } else {
                           languages.add(new LanguageItem("English", "en"));
                           languages = this.langArrayList;
                           if (languages == null) {
                              ParamChecks.throwUninitializedProperty("langArrayList");
                              throw null;
                           } else {
                              languages.add(new LanguageItem("Dutch", "nl"));
                              languages = this.langArrayList;
                              if (languages == null) {
                                 ParamChecks.throwUninitializedProperty("langArrayList");
                                 throw null;
                              } else {
                                 languages.add(new LanguageItem("French", "fr"));
                                 languages = this.langArrayList;
                                 if (languages == null) {
                                    ParamChecks.throwUninitializedProperty("langArrayList");
                                    throw null;
                                 } else {
                                    languages.add(new LanguageItem("German", "de"));
                                    languages = this.langArrayList;
                                    if (languages == null) {
                                       ParamChecks.throwUninitializedProperty("langArrayList");
                                       throw null;
                                    } else {
                                       languages.add(new LanguageItem("Hindi", "hi"));
                                       languages = this.langArrayList;
                                       if (languages == null) {
                                          ParamChecks.throwUninitializedProperty("langArrayList");
                                          throw null;
                                       } else {
                                          languages.add(new LanguageItem("Indonesian", "id"));
                                          languages = this.langArrayList;
                                          if (languages == null) {
                                             ParamChecks.throwUninitializedProperty("langArrayList");
                                             throw null;
                                          } else {
                                             languages.add(new LanguageItem("Italian", "it"));
                                             languages = this.langArrayList;
                                             if (languages == null) {
                                                ParamChecks.throwUninitializedProperty("langArrayList");
                                                throw null;
                                             } else {
                                                languages.add(new LanguageItem("Japanese", "ja"));
                                                languages = this.langArrayList;
                                                if (languages == null) {
                                                   ParamChecks.throwUninitializedProperty("langArrayList");
                                                   throw null;
                                                } else {
                                                   languages.add(new LanguageItem("Korean", "ko"));
                                                   languages = this.langArrayList;
                                                   if (languages == null) {
                                                      ParamChecks.throwUninitializedProperty("langArrayList");
                                                      throw null;
                                                   } else {
                                                      languages.add(new LanguageItem("Malay", "ms"));
                                                      languages = this.langArrayList;
                                                      if (languages == null) {
                                                         ParamChecks.throwUninitializedProperty("langArrayList");
                                                         throw null;
                                                      } else {
                                                         languages.add(new LanguageItem("Persian", "fa"));
                                                         languages = this.langArrayList;
                                                         if (languages == null) {
                                                            ParamChecks.throwUninitializedProperty("langArrayList");
                                                            throw null;
                                                         } else {
                                                            languages.add(new LanguageItem("Polish", "pl"));
                                                            languages = this.langArrayList;
                                                            if (languages == null) {
                                                               ParamChecks.throwUninitializedProperty("langArrayList");
                                                               throw null;
                                                            } else {
                                                               languages.add(new LanguageItem("Portuguese", "pt"));
                                                               languages = this.langArrayList;
                                                               if (languages == null) {
                                                                  ParamChecks.throwUninitializedProperty("langArrayList");
                                                                  throw null;
                                                               } else {
                                                                  languages.add(new LanguageItem("Russian", "ru"));
                                                                  languages = this.langArrayList;
                                                                  if (languages == null) {
                                                                     ParamChecks.throwUninitializedProperty("langArrayList");
                                                                     throw null;
                                                                  } else {
                                                                     languages.add(new LanguageItem("Spanish", "es"));
                                                                     languages = this.langArrayList;
                                                                     if (languages == null) {
                                                                        ParamChecks.throwUninitializedProperty("langArrayList");
                                                                        throw null;
                                                                     } else {
                                                                        languages.add(new LanguageItem("Thai", "th"));
                                                                        Activity prefsActivity = this.activity;
                                                                        if (prefsActivity == null) {
                                                                           ParamChecks.throwUninitializedProperty("activity");
                                                                           throw null;
                                                                        }
                                                                        // When nothing has been saved, the index falls back
                                                                        // to 0, which is English. A stored index outside 0
                                                                        // to 15 makes the get below throw
                                                                        // IndexOutOfBoundsException.
                                                                        this.languagePosition = AdPrefs.getInstance(prefsActivity).preferences.getInt("LanguagePos", 0);
                                                                        ArrayList<LanguageItem> savedLanguages = this.langArrayList;
                                                                        if (savedLanguages == null) {
                                                                           ParamChecks.throwUninitializedProperty("langArrayList");
                                                                           throw null;
                                                                        } else {
                                                                           Object element = savedLanguages.get(this.languagePosition);
                                                                           ParamChecks.checkExpressionNotNull(element, "langArrayList[languagePosition]");
                                                                           LanguageItem savedItem = (LanguageItem)element;
                                                                           // The saved item is flagged and selectedPosition is
                                                                           // synced to it, so the first tap on another row
                                                                           // clears this one. Example: a stored 13 flags
                                                                           // Spanish and sets the code to "es".
                                                                           savedItem.selected = true;
                                                                           this.selectedLanguageCode = savedItem.code;
                                                                           this.selectedPosition = this.languagePosition;
                                                                           prefsActivity = this.activity;
                                                                           if (prefsActivity == null) {
                                                                              ParamChecks.throwUninitializedProperty("activity");
                                                                              throw null;
                                                                           }
                                                                           // The restored code is written back even when the
                                                                           // user changes nothing, keeping the stored name
                                                                           // consistent with the stored index.
                                                                           AdPrefs.getInstance(prefsActivity).setLanguageName(this.selectedLanguageCode);
                                                                           FragmentLocalizationBinding menuBinding = this.binding;
                                                                           if (menuBinding == null) {
                                                                              ParamChecks.throwUninitializedProperty("binding");
                                                                              throw null;
                                                                           } else {
                                                                              // Back-icon taps go to the shared
                                                                              // FragmentClickListener, which is given this
                                                                              // fragment and the integer 6.
                                                                              menuBinding.imgMenuBack.setOnClickListener(new FragmentClickListener(this, 6));
                                                                              ArrayList<LanguageItem> adapterLanguages = this.langArrayList;
                                                                              if (adapterLanguages == null) {
                                                                                 ParamChecks.throwUninitializedProperty("langArrayList");
                                                                                 throw null;
                                                                              } else {
                                                                                 Activity adapterActivity = this.activity;
                                                                                 if (adapterActivity == null) {
                                                                                    ParamChecks.throwUninitializedProperty("activity");
                                                                                    throw null;
                                                                                 }
                                                                                 // The adapter is built after the restored item is
                                                                                 // flagged, so the first bind already shows the saved
                                                                                 // choice. It receives this fragment as the selection
                                                                                 // listener.
                                                                                 this.adapter = new LanguageAdapter(adapterLanguages, this, adapterActivity);
                                                                                 menuBinding = this.binding;
                                                                                 if (menuBinding == null) {
                                                                                    ParamChecks.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                 } else {
                                                                                    // Tells RecyclerView that its own size does not
                                                                                    // depend on adapter content, so item changes such as
                                                                                    // notifyItemChanged do not trigger a full relayout.
                                                                                    menuBinding.recyclerView.setHasFixedSize(true);
                                                                                    menuBinding = this.binding;
                                                                                    if (menuBinding == null) {
                                                                                       ParamChecks.throwUninitializedProperty("binding");
                                                                                       throw null;
                                                                                    } else {
                                                                                       RecyclerView languageList = menuBinding.recyclerView;
                                                                                       if (this.activity == null) {
                                                                                          ParamChecks.throwUninitializedProperty("activity");
                                                                                          throw null;
                                                                                       }
                                                                                       // The list is laid out as a vertical linear list,
                                                                                       // using the stored Activity as its context.
                                                                                       languageList.setLayoutManager(new LinearLayoutManager(this.activity));
                                                                                       FragmentLocalizationBinding listBinding = this.binding;
                                                                                       if (listBinding == null) {
                                                                                          ParamChecks.throwUninitializedProperty("binding");
                                                                                          throw null;
                                                                                       } else {
                                                                                          RecyclerView adapterList = listBinding.recyclerView;
                                                                                          LanguageAdapter languageAdapter = this.adapter;
                                                                                          if (languageAdapter == null) {
                                                                                             ParamChecks.throwUninitializedProperty("adapter");
                                                                                             throw null;
                                                                                          } else {
                                                                                             adapterList.setAdapter(languageAdapter);
                                                                                             // The callback is tied to the view lifecycle owner,
                                                                                             // so it is removed when the view is destroyed.
                                                                                             // Because it is created enabled, it consumes every
                                                                                             // back press while the view exists; when the
                                                                                             // fragment is not visible, the press is swallowed
                                                                                             // and nothing happens.
                                                                                             this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                                                                                                @Override
                                                                                                public final void handleOnBackPressed() {
                                                                                                   if (LocalizationFragment.this.isVisible()) {
                                                                                                      NavHostFragment.findNavController(LocalizationFragment.this).navigateUp();
                                                                                                   }
                                                                                                }
                                                                                             });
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

   @Override
   public final void onAttach(Context context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      this.activity = (Activity)context;
   }
}
