/*
 * Gives Gson a TypeToken subclass fixed to PublishShareDataBean, so getType() yields that class
 * when stored share JSON is parsed.
 */
package com.misaza.dna;

import com.misaza.dna.trend.entity.PublishShareDataBean;

import com.google.gson.reflect.TypeToken;

    /**
     * PublishShareDataBean 的类型，用于 JSON 解析
     */
    public class PublishShareTypeToken extends TypeToken<PublishShareDataBean> {

        private final MainActivity activity;

        public PublishShareTypeToken(MainActivity activity){
            this.activity = activity;
        }


    }
