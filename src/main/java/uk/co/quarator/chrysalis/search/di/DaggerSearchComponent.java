package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import uk.co.quarator.chrysalis.core.di.CoreComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  public static SearchComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SearchComponent.Factory {
    @Override
    public SearchComponent create(CoreComponent coreComponent) {
      Preconditions.checkNotNull(coreComponent);
      return new SearchComponentImpl(coreComponent);
    }
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    private SearchComponentImpl(CoreComponent coreComponentParam) {
    }
  }
}
