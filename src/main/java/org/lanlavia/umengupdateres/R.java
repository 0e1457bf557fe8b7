package org.lanlavia.umengupdateres;

public final class R {
    public static final class drawable {
        public static final int ic_launcher = 2130837616;
        public static final int umeng_common_gradient_green = 2130837857;
        public static final int umeng_common_gradient_orange = 2130837858;
        public static final int umeng_common_gradient_red = 2130837859;
        public static final int umeng_update_button_cancel_normal = 2130837973;
        public static final int umeng_update_button_cancel_selector = 2130837974;
        public static final int umeng_update_button_cancel_tap = 2130837975;
        public static final int umeng_update_button_ok_normal = 2130837976;
        public static final int umeng_update_button_ok_selector = 2130837977;
        public static final int umeng_update_button_ok_tap = 2130837978;
        public static final int umeng_update_dialog_bg = 2130837979;
        public static final int umeng_update_title_bg = 2130837980;
        public static final int umeng_update_wifi_disable = 2130837981;
    }

    public static final class id {
        public static final int umeng_common_notification = 2131428050;
        public static final int umeng_common_notification_controller = 2131428047;
        public static final int umeng_common_progress_bar = 2131428053;
        public static final int umeng_common_progress_text = 2131428052;
        public static final int umeng_common_rich_notification_cancel = 2131428049;
        public static final int umeng_common_rich_notification_continue = 2131428048;
        public static final int umeng_common_title = 2131428051;
        public static final int umeng_update_content = 2131428125;
        public static final int umeng_update_id_cancel = 2131428127;
        public static final int umeng_update_id_ok = 2131428126;
        public static final int umeng_update_wifi_indicator = 2131428124;
    }

    public static final class layout {
        public static final int umeng_common_download_notification = 2130903204;
        public static final int umeng_update_dialog = 2130903227;
    }

    public static final class string {
        public static final int UMAppUpdate = 2131231532;
        public static final int UMBreak_Network = 2131231524;
        public static final int UMDialog_InstallAPK = 2131231535;
        public static final int UMGprsCondition = 2131231530;
        public static final int UMNewVersion = 2131231526;
        public static final int UMNotNow = 2131231533;
        public static final int UMTargetSize = 2131231529;
        public static final int UMToast_IsUpdating = 2131231534;
        public static final int UMUpdateContent = 2131231527;
        public static final int UMUpdateNow = 2131231531;
        public static final int UMUpdateSize = 2131231528;
        public static final int UMUpdateTitle = 2131231525;
        public static final int app_name = 2131230822;
        public static final int umeng_common_action_cancel = 2131231486;
        public static final int umeng_common_action_continue = 2131231485;
        public static final int umeng_common_action_info_exist = 2131231482;
        public static final int umeng_common_action_pause = 2131231484;
        public static final int umeng_common_download_failed = 2131231491;
        public static final int umeng_common_download_notification_prefix = 2131231487;
        public static final int umeng_common_info_interrupt = 2131231483;
        public static final int umeng_common_network_break_alert = 2131231490;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131296278;
        public static final int AppTheme = 2131296279;
    }
}
