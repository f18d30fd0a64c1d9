/*
 * Supplies the image recipe numbers as an array of boxed integers.
 */
package bbc.mobile.news.v3.common.provider;

public interface ImageConfigurationProvider {
    Integer[] getImageChefRecipes();
}
