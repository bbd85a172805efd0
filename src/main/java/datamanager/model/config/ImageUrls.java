/*
 * Holds the image settings. home_no_draw_banner gives an ImgUrl, which has an Android image URL
 * and an optional GifImage collection of text, banner and gif strings.
 */
package datamanager.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ImageUrls {
    @SerializedName("home_no_draw_banner")
    ImgUrl homeNoDrawBanner;

    public ImgUrl getHomeNoDrawBanner() {
        return homeNoDrawBanner;
    }

    /**
     * Declared as a non-static inner class, so each instance belongs to an ImageUrls instance.
     */
    @Keep
    public class GifImage {
        private String text;
        private String banner;
        private String gif;

        public String getBanner() {
            return banner;
        }

        public String getGif() {
            return gif;
        }

        public String getText() {
            return text;
        }
    }

    @Keep
    public class ImgUrl {
        /**
         * The URL comes from the key android; the key collection gives the GifImage.
         */
        @SerializedName("android")
        String url;

        @SerializedName("collection")
        GifImage gifImage;

        public GifImage getGifImage() {
            return gifImage;
        }

        public String getUrl() {
            return url;
        }
    }
}
