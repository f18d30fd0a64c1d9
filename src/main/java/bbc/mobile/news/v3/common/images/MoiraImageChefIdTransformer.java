/*
 * Turns an image id into a full URL. It fills the ICHEF endpoint template with a recipe width
 * chosen from the configured list and with the id itself.
 */
package bbc.mobile.news.v3.common.images;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.ImageConfigurationProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;

public class MoiraImageChefIdTransformer implements ImageIdTransformerInterface {
    private final EndpointProvider endpointProvider;
    private final ImageConfigurationProvider configurationProvider;

    MoiraImageChefIdTransformer(EndpointProvider endpointProvider,
                                ImageConfigurationProvider configurationProvider) {
        this.endpointProvider = endpointProvider;
        this.configurationProvider = configurationProvider;
    }

    private String buildUrl(String baseUrl, int requestedWidth) {
        String recipeWidth = selectRecipeWidth(requestedWidth);
        String template = endpointProvider.getUrl(EndPointParams.EndPoint.ICHEF);
        // The template receives the recipe width first and the base URL second; with no template
        // the id is returned unchanged.
        return template != null ? String.format(template, recipeWidth, baseUrl) : baseUrl;
    }

    @Override
    public String transform(String baseUrl, int requestedWidth) {
        return buildUrl(baseUrl, requestedWidth);
    }

    // Picks the first recipe wide enough, or the last recipe if none is
    private String selectRecipeWidth(int requestedWidth) {
        Integer[] recipes = configurationProvider.getImageChefRecipes();

        // Stays 0 only when the recipe list is empty, which yields the width string 0.
        int recipeToUse = 0;
        for (int candidate : recipes) {
            recipeToUse = candidate;
            // Example: with recipes 240, 480 and 976, a request of 300 stops at 480, and a request
            // of 2000 never breaks and ends on 976; the choice follows the order in which the
            // provider returns the recipes.
            if (requestedWidth <= candidate) {
                break;
            }
        }

        return String.valueOf(recipeToUse);
    }
}
