/*
 * Builds ProfileRepository objects from a ProfileApi and a SettingsStore, each held in its own
 * a_2. get fetches both and hands them to newInstance, which also lets callers build a repository
 * directly from objects they already hold.
 */
package ir.cynorix.delta.domain.model.repository;

import nb.a_2;

import q6.c_2;

import app.settings.SettingsStore;

import service.ProfileApi;

public final class ProfileRepository_Factory implements c_2 {
  private final a_2<ProfileApi> profileServiceProvider;

  private final a_2<SettingsStore> profileLocalCacheProvider;

  public ProfileRepository_Factory(a_2<ProfileApi> profileServiceProvider,
      a_2<SettingsStore> profileLocalCacheProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.profileLocalCacheProvider = profileLocalCacheProvider;
  }

  @Override
  public ProfileRepository get() {
    // The SettingsStore fills the profileLocalCache parameter, so the same store type used as
    // appCache elsewhere serves here as the profile's local cache.
    return newInstance(profileServiceProvider.get(), profileLocalCacheProvider.get());
  }

  public static ProfileRepository_Factory create(a_2<ProfileApi> profileServiceProvider,
      a_2<SettingsStore> profileLocalCacheProvider) {
    return new ProfileRepository_Factory(profileServiceProvider, profileLocalCacheProvider);
  }

  public static ProfileRepository newInstance(ProfileApi profileService,
      SettingsStore profileLocalCache) {
    return new ProfileRepository(profileService, profileLocalCache);
  }
}
