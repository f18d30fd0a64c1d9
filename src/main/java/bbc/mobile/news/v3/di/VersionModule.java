/*
 * Bundles five Dagger modules so that including this one includes them all; it declares no
 * bindings of its own.
 */
package bbc.mobile.news.v3.di;

@dagger.Module(includes = {
        NoSignInProviderModule.class,
        ArticleUseCaseModule.class,
        IndexUseCaseModule.class,
        EchoModule.class,
        AblInteractorModule.class

})

abstract class VersionModule {
}
