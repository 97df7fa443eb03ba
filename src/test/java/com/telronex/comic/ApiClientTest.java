/*
 * Checks the user API client against the replacement server: what a password login answers, and
 * whether the signed-in token goes with later requests.
 */
package com.telronex.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Before
    public void startServer() {
        // TestServer starts the server only on the first call and points api.base.url at it, so
        // every test reuses one server.
        TestServer.get();
    }

    @Test
    public void passwordLoginComesBackWithTheServersAnswer() {
        UserApiClient client = new UserApiClient();
        Bean<UserInfo> ok = client.login("13800000000", "123456").blockingFirst();
        assertEquals(200, ok.getCode());
        assertNotNull(ok.getData().getAccess_token());

        Bean<UserInfo> wrong = client.login("13800000000", "654321").blockingFirst();
        assertNotEquals(200, wrong.getCode());
    }

    @Test
    public void theSignedInUsersTokenGoesWithEveryRequest() {
        UserApiClient client = new UserApiClient();
        // ChapterCache.token is static and shared by every client. The test empties it first,
        // expecting an empty token to get 401, and empties it again at the end so later tests
        // start signed out.
        ChapterCache.token = "";
        assertEquals(401, client.getUserInfo().blockingFirst().getCode());

        UserInfo user = client.login("13800000000", "123456").blockingFirst().getData();
        ChapterCache.token = user.getAccess_token();
        Bean<UserInfo> me = client.getUserInfo().blockingFirst();
        assertEquals(200, me.getCode());
        assertEquals(user.getId(), me.getData().getId());
        ChapterCache.token = "";
    }
}
