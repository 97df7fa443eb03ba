package app.base.model;

/**
 * Base of the Retrofit-backed api clients; a view model's createApiClient() hands one out.
 */
public abstract class BaseApiClient {
}
