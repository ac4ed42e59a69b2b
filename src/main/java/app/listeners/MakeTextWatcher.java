/*
 * Keeps the make fragment's text box within its character limit. After each edit it picks the
 * limit (8000 for isUserRich users, 5000 otherwise) and stores it in fragment.maxWaitMillis. It
 * then toggles the AI-create view on empty text, trims any overflow and updates the count label.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

import app.util.AppUtils;

/**
 * 监听输入文本的改变
 */
public final  class MakeTextWatcher implements TextWatcher {
        public final MakeFragment fragment;

        public MakeTextWatcher(MakeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (fragment.etInput == null) return;

            //设置输入框可输入字数为5000
            int limit = 5000;
            if (AppUtils.isUserRich()) {
                //设置输入框可输入字数，富媛用户为8000
                limit = 8000;
            } else {
                AppUtils.isValidVip();
            }
            fragment.maxWaitMillis = limit;
            //内容编辑框
            int length = s.length();
            if (s.length() == 0) {
                fragment.tvAiCreate.setVisibility(View.GONE);
            } else {
                fragment.tvAiCreate.setVisibility(View.VISIBLE);
            }
            if (length > fragment.maxWaitMillis) {
                // Example: a 5000-limit user who pastes up to 5003 characters keeps the first
                // 5000, with the cursor at 5000. setText fires this watcher again, but that pass
                // finds the length equal to the limit and trims nothing.
                fragment.etInput.setText(s.toString().substring(0, fragment.maxWaitMillis));
                //设置被剪切后光标移动到末尾
                fragment.etInput.setSelection(fragment.maxWaitMillis);
            }
            fragment.tvTextNumber.setText("字数" + fragment.etInput.getText().length() + "/" + fragment.maxWaitMillis);
        }
 }
