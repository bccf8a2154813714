/*
 * Lets the user change the base URL. The edit field starts with the stored base URL, and picking a
 * radio button copies its label into the field. The save button applies and stores the field's
 * text, and a separate button opens the crash log display. The listeners hold this activity and
 * use its host field directly.
 */
package com.briviria.android.ui.main.setting;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.prefs.BaseUrlConfig;

/**
 * 域名设置页面
 *
 */
public class CNNConfigSettingActivity extends BaseActivity
{
    private Button saveBtn;
    private Button crashBtn;
    private RadioGroup hostRadioGroup;
    /**
     * Package-private so HostRadioListener can write it and SaveHostClickListener can read it.
     */
    EditText hostEt;
    
    public CNNConfigSettingActivity()
    {
    }
    
    @Override
    protected int getContentLayout()
    {
        return CalendarLayoutResources.activity_cnnconfig_setting;
    }
    
    @Override
    protected void initWidgets()
    {
        hostEt = this.findViewById(ViewIds.et_host);
        saveBtn = this.findViewById(ViewIds.btn_save);
        hostEt.setText(BaseUrlConfig.getInstance().getBaseUrl());
        crashBtn = this.findViewById(ViewIds.show_crash);
        hostRadioGroup = this.findViewById(ViewIds.rg_url);
        this.saveBtn.setOnClickListener(new SaveHostClickListener(this));
        this.crashBtn.setOnClickListener(new CrashClickListener(this));
        this.hostRadioGroup.setOnCheckedChangeListener(new HostRadioListener(this));
    }
}
