/*
 * Holds the parsed categories reply: a list of categories, each with its own list of
 * subcategories. Server values are read through getters only. The selected flags are the only
 * fields with setters, so the UI can mark the chosen category or subcategory. Datum and
 * Subcategory are Serializable, so they can be put in a Bundle or Intent as extras.
 */
package com.torriren.robimad.model.dataset;

import java.io.Serializable;
import java.util.List;

/**
 * The body of the categories reply, in display order: Buy/Sell first, then Ride sharing.
 */
public class CategoryModel {
    /**
     * Null unless the reply carries the data list.
     */
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * One category with its subcategories. Counts are integer text; selectedCategory is client
     * state only.
     */
    public static class Datum implements Serializable {
        private String id;
        private String name;
        private String categoryImage;
        /**
         * Integer text, so callers parse it before doing arithmetic: "12" becomes 12.
         */
        private String total_count;
        private String new_count;
        private List<Subcategory> subcategories;
        /**
         * Defaults to false; only setSelectedCategory changes it.
         */
        private boolean selectedCategory;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getTotal_count() {
            return total_count;
        }

        public String getNew_count() {
            return new_count;
        }

        /**
         * Null unless the reply carries a subcategories list for this category.
         */
        public List<Subcategory> getSubcategories() {
            return subcategories;
        }

        public boolean isSelectedCategory() {
            return selectedCategory;
        }

        public void setSelectedCategory(boolean selectedCategory) {
            this.selectedCategory = selectedCategory;
        }
    }

    /**
     * One subcategory. Counts are integer text; selectedSub is client state only.
     */
    public static class Subcategory implements Serializable {
        private String id;
        private String name;
        private String image;
        /**
         * Integer text like total_count; parse before comparing, since "10" sorts before "9" as
         * text.
         */
        private String total_count;
        private String new_count;
        /**
         * Defaults to false and changes only through setSelectedSub.
         */
        private boolean selectedSub;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getTotal_count() {
            return total_count;
        }

        public String getNew_count() {
            return new_count;
        }

        public boolean isSelectedSub() {
            return selectedSub;
        }

        public void setSelectedSub(boolean selectedSub) {
            this.selectedSub = selectedSub;
        }
    }
}
