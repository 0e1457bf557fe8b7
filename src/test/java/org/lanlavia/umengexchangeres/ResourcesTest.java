/*
 * Robolectric tests that check the resource constants in this package's R and in
 * org.lanlavia.umengupdateres.R against the running application's resources. Each constant's type
 * and entry name must match what Resources reports. Layouts must inflate with the expected views
 * and view classes, strings must be non-empty, and drawables, animations and styles must load with
 * the expected attributes. Most checks loop over the public static fields of the R inner classes
 * by reflection, so adding or removing a resource changes the counts asserted below. The helpers
 * inflate and assertHolds share one application Context and its Resources.
 */
package org.lanlavia.umengexchangeres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies the Android framework and the merged app resources on the JVM,
 * so inflation and resource lookups work without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /** Each row: layouts that hold the same views, then the ids of those views. */
    private static final String[][] EXCHANGE_VIEWS = {
            {"umeng_xp_banner",
                "umeng_xp_display_switch umeng_xp_display_first umeng_xp_banner_bg umeng_xp_appIcon0 umeng_xp_flipper umeng_xp_display_second"},
            {"umeng_xp_clould_dialog",
                "umeng_xp_web_main webView"},
            {"umeng_xp_component_back_bottom",
                "umeng_xp_actionBar umeng_xp_cancel umeng_xp_loading_view umeng_xp_loading umeng_xp_loading_progress umeng_xp_bottom umeng_xp_back umeng_xp_more"},
            {"umeng_xp_component_back_top",
                "divider umeng_xp_titleContainer"},
            {"umeng_xp_component_flipper_content",
                "umeng_xp_name0 umeng_xp_size0 umeng_xp_content0"},
            {"umeng_xp_component_focus_banner",
                "umeng_xp_banner umeng_xp_detail0 umeng_xp_download"},
            {"umeng_xp_component_foucused_app",
                "umeng_xp_appname umeng_xp_dev umeng_xp_des0 dlCon umeng_xp_pb"},
            {"umeng_xp_container_banner",
                "umeng_xp_icon_area umeng_xp_icon umeng_xp_new_tip umeng_xp_name umeng_xp_des umeng_xp_ad_action_btn umeng_xp_content"},
            {"umeng_xp_container_banner_more",
                "umeng_xp_banner_more_txt"},
            {"umeng_xp_download_dialog umeng_xp_download_dialog_landscape",
                "umeng_xp_panelHeight umeng_xp_message umeng_xp_dlCon umeng_xp_photo umeng_xp_size umeng_xp_ok umeng_xp_download_popup_title umeng_xp_cancel"},
            {"umeng_xp_fimageview_landscape umeng_xp_fimageview_portrait",
                "umeng_xp_button umeng_xp_title umeng_xp_descript umeng_xp_imagev"},
            {"umeng_xp_floatdialog_content",
                "umeng_xp_float_dialog_root umeng_xp_float_dialog_content umeng_xp_float_dialog_close"},
            {"umeng_xp_full_screen_focus",
                "umeng_xp_rootId"},
            {"umeng_xp_full_screen_list",
                "umeng_xp_list"},
            {"umeng_xp_full_screen_list_layout",
                "umeng_xp_ScrollView umeng_xp_template_content"},
            {"umeng_xp_handler_gallery",
                "umeng_xp_gallery umeng_xp_gallery_page_pointer"},
            {"umeng_xp_handler_grid_item",
                "umeng_xp_handler_grid_item_icon umeng_xp_handler_grid_item_tv umeng_xp_open_type"},
            {"umeng_xp_large_gallery",
                "umeng_xp_gallery_entity umeng_xp_gallery_pointer umeng_xp_gallery_progress umeng_xp_gallery_errorpage"},
            {"umeng_xp_large_gallery_item",
                "umeng_xp_large_gallery_item_imv umeng_xp_large_gallery_item_progressbar"},
            {"umeng_xp_recom_header",
                "umeng_xp_recom"},
            {"umeng_xp_scroll_view_list",
                "HorizontalScrollView01 horizontalScrolView_list_id umeng_xp_scroll_view_item_id"},
            {"umeng_xp_webview_landing_page",
                "umeng_xp_webview"},
    };

    /**
     * JUnit builds a new instance for each test, so each test reads the application that
     * Robolectric set up for that test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    /**
     * A null parent means the root's layout params are not applied; these tests only look views up
     * by id, so that is enough.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    /**
     * Pairs ids[i] with classes[i] by index, so classes needs at least as many entries as ids. The
     * match is exact class equality, so a subclass fails. An id missing from the tree gives a
     * NullPointerException rather than an assertion message.
     */
    private static void assertViews(View root, int[] ids, Class<?>... classes) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(classes[i], root.findViewById(ids[i]).getClass());
        }
    }

    /** Inflates each of the layouts and finds each of the ids in it, all by this package's R; returns the ids. */
    private List<String> assertHolds(String layouts, String ids) throws ReflectiveOperationException {
        // Names are split on single spaces. A doubled space yields an empty name, and getField
        // then throws NoSuchFieldException.
        List<String> names = Arrays.asList(ids.split(" "));
        for (String layout : layouts.split(" ")) {
            // Reads the static int named by the layout string; a misspelled name throws
            // ReflectiveOperationException and fails the test.
            View root = inflate(R.layout.class.getField(layout).getInt(null));
            for (String id : names) {
                assertNotNull(layout + " holds " + id, root.findViewById(R.id.class.getField(id).getInt(null)));
            }
        }
        // Returns every id name, whether the row named one layout or two, so the caller can record
        // which ids some layout holds.
        return names;
    }

    @Test
    public void everyConstantNamesItsResourceAtItsId() throws Exception {
        // Counts constants across both R classes; the total is checked at the end so that no
        // constant is skipped or added unnoticed.
        int checked = 0;
        for (Class<?> r : new Class<?>[] {R.class, org.lanlavia.umengupdateres.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // The fields are static, so the instance argument is null. Every field in
                    // every inner class must be an int, or getInt throws.
                    int id = field.getInt(null);
                    // getResourceTypeName returns the type part of the resource name, such as
                    // "layout", which must equal the inner class name.
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals(field.getName(), res.getResourceEntryName(id));
                    checked++;
                }
            }
        }
        // The combined count must be exactly 392, so any new or removed constant in either class
        // breaks this line.
        assertEquals(343 + 49, checked);
    }

    @Test
    public void updateDialogInflatesWithItsViewsTextsAndArt() throws Exception {
        View dialog = inflate(org.lanlavia.umengupdateres.R.layout.umeng_update_dialog);
        // The dialog must hold an ImageView, a TextView and two Buttons at these ids, in that
        // order.
        assertViews(dialog, new int[] {org.lanlavia.umengupdateres.R.id.umeng_update_wifi_indicator,
                        org.lanlavia.umengupdateres.R.id.umeng_update_content,
                        org.lanlavia.umengupdateres.R.id.umeng_update_id_ok,
                        org.lanlavia.umengupdateres.R.id.umeng_update_id_cancel},
                ImageView.class, TextView.class, Button.class, Button.class);
        for (Field text : org.lanlavia.umengupdateres.R.string.class.getFields()) {
            // Every update string must resolve to non-empty text.
            assertFalse(text.getName(), res.getString(text.getInt(null)).isEmpty());
        }
        for (Field art : org.lanlavia.umengupdateres.R.drawable.class.getFields()) {
            // Passing a null theme loads each drawable without theme attributes; a null result
            // fails with the field name.
            assertNotNull(art.getName(), res.getDrawable(art.getInt(null), null));
        }
    }

    @Test
    public void downloadNotificationIsOneLayoutForBothClasses() throws Exception {
        // Both R classes' notification layouts are inflated, but the ids come from this package's
        // R only. Both inflated trees must therefore carry the same id values.
        for (int layout : new int[] {R.layout.umeng_common_download_notification,
                org.lanlavia.umengupdateres.R.layout.umeng_common_download_notification}) {
            assertViews(inflate(layout), new int[] {R.id.umeng_common_notification_controller,
                            R.id.umeng_common_rich_notification_continue, R.id.umeng_common_rich_notification_cancel,
                            R.id.umeng_common_notification, R.id.umeng_common_title, R.id.umeng_common_progress_text,
                            R.id.umeng_common_progress_bar},
                    LinearLayout.class, Button.class, Button.class, LinearLayout.class, TextView.class, TextView.class,
                    ProgressBar.class);
        }
        int common = 0;
        for (Field text : R.string.class.getFields()) {
            // Only strings with the umeng_common_ prefix are checked and counted.
            if (text.getName().startsWith("umeng_common_")) {
                assertFalse(text.getName(), res.getString(text.getInt(null)).isEmpty());
                common++;
            }
        }
        // Exactly twelve such strings must exist.
        assertEquals(12, common);
    }

    @Test
    public void feedbackScreensFormattersAndSlides() throws Exception {
        assertHolds("umeng_fb_activity_contact",
                "umeng_fb_contact_header umeng_fb_back umeng_fb_save umeng_fb_contact_info umeng_fb_contact_update_at");
        assertHolds("umeng_fb_activity_conversation", "umeng_fb_conversation_header umeng_fb_conversation_contact_entry"
                + " umeng_fb_conversation_list_wrapper umeng_fb_reply_list umeng_fb_reply_content_wrapper umeng_fb_send"
                + " umeng_fb_reply_content umeng_fb_conversation_umeng_logo");
        assertHolds("umeng_fb_list_header", "umeng_fb_list_reply_header");
        assertHolds("umeng_fb_list_item", "umeng_fb_reply_content umeng_fb_reply_date");
        // This layout is only required to inflate; none of its views are looked up.
        assertNotNull(inflate(R.layout.umeng_fb_new_reply_alert_dialog));
        // Passing a format argument checks that the string has a placeholder and that the argument
        // is substituted into it.
        assertTrue(res.getString(R.string.umeng_fb_notification_content_formatter_single_msg, "See you")
                .contains("See you"));
        // Here 7 is formatted into the multiple-message text, so "7" must appear in the result.
        assertTrue(res.getString(R.string.umeng_fb_notification_content_formatter_multiple_msg, 7).contains("7"));
        for (int slide : new int[] {R.anim.umeng_fb_slide_in_from_left, R.anim.umeng_fb_slide_in_from_right,
                R.anim.umeng_fb_slide_out_from_left, R.anim.umeng_fb_slide_out_from_right}) {
            // Each slide resource must load as a TranslateAnimation, not just as any Animation.
            assertTrue(AnimationUtils.loadAnimation(context, slide) instanceof TranslateAnimation);
        }
    }

    @Test
    public void exchangeScreensAnimationsAndDialogWindow() throws Exception {
        // Every umeng_xp_ layout must inflate, including ones with no row in EXCHANGE_VIEWS.
        for (Field layout : R.layout.class.getFields()) {
            if (layout.getName().startsWith("umeng_xp_")) {
                assertNotNull(layout.getName(), inflate(layout.getInt(null)));
            }
        }
        // Collects the id names that some exchange layout was shown to hold.
        Set<String> placed = new HashSet<>();
        for (String[] row : EXCHANGE_VIEWS) {
            placed.addAll(assertHolds(row[0], row[1]));
        }
        for (Field id : R.id.class.getFields()) {
            String name = id.getName();
            // Every id must have a umeng_common_ or umeng_fb_ prefix or appear in an
            // EXCHANGE_VIEWS row. A new id therefore needs a row entry, or this assertion fails
            // with its name.
            assertTrue(name, name.startsWith("umeng_common_") || name.startsWith("umeng_fb_") || placed.contains(name));
        }
        for (Field anim : R.anim.class.getFields()) {
            // Loads every animation in this package's R, including the feedback slides.
            assertNotNull(anim.getName(), AnimationUtils.loadAnimation(context, anim.getInt(null)));
        }
        // Reads the single windowAnimationStyle attribute from the download-window style; index 0
        // below refers to it.
        TypedArray window = context.obtainStyledAttributes(R.style.umeng_xp_dialog_download_window,
                new int[] {android.R.attr.windowAnimationStyle});
        // The default of 0 is returned when the attribute is missing, and it never equals a real
        // style id.
        assertEquals(R.style.umeng_xp_dialog_animations, window.getResourceId(0, 0));
    }

    @Test
    public void appThemeNameAndIconAreTheManifests() {
        // Both themes must set isLightTheme; the default of false makes a missing attribute fail.
        int[] light = {android.R.attr.isLightTheme};
        assertTrue(context.obtainStyledAttributes(R.style.AppBaseTheme, light).getBoolean(0, false));
        assertTrue(context.obtainStyledAttributes(R.style.AppTheme, light).getBoolean(0, false));
        ApplicationInfo app = context.getApplicationInfo();
        // The label, icon and theme come from the application info built from the manifest, so
        // they must point at these constants.
        assertEquals(R.string.app_name, app.labelRes);
        assertEquals(R.drawable.ic_launcher, app.icon);
        assertEquals(R.style.AppTheme, app.theme);
        // The label and icon ids must also resolve to a non-empty string and a loadable drawable.
        assertFalse(res.getString(app.labelRes).isEmpty());
        assertNotNull(res.getDrawable(app.icon, null));
    }
}
