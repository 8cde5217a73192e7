package com.misaza.dna;

import com.misaza.dna.trend.entity.PublishShareDataBean;

import unnamed.TypeToken2;

    /**
     * PublishShareDataBean 的类型，用于 JSON 解析
     */
    public class PublishShareTypeToken extends TypeToken2<PublishShareDataBean> {

        private final MainActivity activity;

        public PublishShareTypeToken(MainActivity activity){
            this.activity = activity;
        }


    }
