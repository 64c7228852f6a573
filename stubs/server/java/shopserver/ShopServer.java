// The shop-server stand-in: a small in-memory replacement for the shop backend that can't be had.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.*;

/**
 * Serves the shop's endpoints from the state in {@link #data()}, seeded from "shop.json".
 * Each endpoint is one method from a {@link Request} to its JSON answer, registered in {@link #routes()}.
 * GET answers carry an "eTag" (md5 of the answer without it); a request sending that eTag gets 304.
 */
public final class ShopServer {

    /** One endpoint: computes its answer from the state and the request. */
    interface Endpoint {
        JsonObject answer(Request request);
    }

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Endpoint> routes = new LinkedHashMap<>();

    private ShopServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        routes();
    }

    /** The endpoints, one line each. */
    private void routes() {
        get("/mobikulhttp/catalog/homePageData", this::homePageData);
        get("/mobikulhttp/catalog/productCollection", this::productCollection);
        get("/mobikulhttp/catalog/categoryPageData", this::categoryPageData);
        get("/mobikulhttp/catalog/searchSuggestion", this::searchSuggestion);
        get("/mobikulhttp/catalog/searchTermList", this::searchTermList);
        get("/mobikulhttp/catalog/advancedSearchFormData", this::advancedSearchFormData);
        get("/mobikulhttp/catalog/productPageData", this::productPageData);
        post("/mobikulhttp/checkout/addToCart", this::addToCart);
        post("/mobikulhttp/customer/removeFromWishlist", this::removeFromWishlist);
        post("/mobikulhttp/catalog/addToCompare", this::addToCompare);
        post("/mobikulhttp/catalog/productAlert", this::productAlert);
        post("/mobikulhttp/customer/logIn", this::logIn);
        post("/mobikulhttp/customer/forgotPassword", this::forgotPassword);
        post("/mobikulhttp/customer/logOut", this::logOut);
        get("/mobikulmphttp/marketplace/landingPageData", this::landingPageData);
        get("/mobikulmphttp/marketplace/sellerList", this::sellerList);
        get("/mobikulmphttp/marketplace/sellerProfile", this::sellerProfile);
        get("/mobikulmphttp/marketplace/sellerReviewList", this::sellerReviewList);
        post("/mobikulmphttp/marketplace/saveReview", this::saveReview);
        post("/mobikulmphttp/marketplace/becomeSeller", this::becomeSeller);
        post("/mobikulmphttp/marketplace/contactSeller", this::contactSeller);
        get("/mobikulhttp/checkout/cartDetails", this::cartDetails);
        post("/mobikulhttp/checkout/updateCart", this::updateCart);
        post("/mobikulhttp/checkout/removeCartItem", this::removeCartItem);
        post("/mobikulhttp/checkout/wishlistFromCart", this::wishlistFromCart);
        post("/mobikulhttp/checkout/applyCoupon", this::applyCoupon);
        post("/mobikulhttp/checkout/emptyCart", this::emptyCart);
        get("/mobikulhttp/extra/cmsData", this::cmsData);
        post("/mobikulhttp/contact/post", this::contactPost);
        get("/mobikulhttp/extra/notificationList", this::notificationList);
        get("/mobikulhttp/extra/otherNotificationData", this::otherNotificationData);
        get("/mobikulhttp/customer/createAccountFormData", this::createAccountFormData);
        post("/mobikulhttp/customer/createAccount", this::createAccount);
        get("/mobikulhttp/customer/reviewList", this::reviewList);
        get("/mobikulhttp/customer/reviewDetails", this::reviewDetails);
        post("/mobikulhttp/extra/registerDevice", this::registerDevice);
        post("/mobikulb2b/supplier/validate", this::validateSupplierEmail);
        get("/mobikulb2b/supplier/createaccountformdata", this::supplierCreateAccountFormData);
        post("/mobikulmphttp/seller/verifyusername", this::verifyShopUrl);
        post("/mobikulb2b/supplier/CreateAccount", this::createSupplierAccount);
        get("/mobikulb2b/supplier/verificationdata", this::verificationData);
        post("/mobikulb2b/supplier/verificationsend", this::verificationSend);
        get("/mobikulb2b/supplier/settings", this::supplierSettings);
        post("/mobikulb2b/supplier_info/update", this::supplierInfoUpdate);
        post("/mobikulmphttp/seller/rewriteurlpost", this::rewriteUrlPost);
        get("/mobikulhttp/checkout/checkoutAddressInfo", this::checkoutAddressInfo);
        post("/mobikulhttp/checkout/shippingMethods", this::shippingMethods);
        post("/mobikulhttp/checkout/reviewAndPayment", this::reviewAndPayment);
        post("/mobikulhttp/checkout/saveOrder", this::saveOrder);
        get("/mobilehttp/checkout/payuredirect/", this::paymentPage);
        get("/mobikulhttp/customer/addressBookData", this::addressBookData);
        post("/mobikulhttp/customer/deleteAddress", this::deleteAddress);
        get("/mobikulhttp/customer/addressFormData", this::addressFormData);
        post("/mobikulhttp/customer/saveAddress", this::saveAddress);
        post("/mobikulhttp/customer/checkCustomerByEmail", this::checkCustomerByEmail);
        get("/mobikulhttp/customer/accountInfoData", this::accountInfoData);
        post("/mobikulhttp/customer/saveAccountInfo", this::saveAccountInfo);
        get("/mobikulhttp/customer/wishList", this::wishList);
        post("/mobikulhttp/customer/wishlistToCart", this::wishlistToCart);
        post("/mobikulhttp/customer/updateWishlist", this::updateWishlist);
        post("/mobikulhttp/customer/allToCart", this::allToCart);
        post("/mobikulhttp/customer/shareWishlist", this::shareWishlist);
        post("/mobikulhttp/catalog/addToWishlist", this::addToWishlist);
        get("/mobikulmphttp/seller/dashboard", this::sellerDashboard);
        get("/mobikulmphttp/seller/productList", this::sellerProductList);
        post("/mobikulmphttp/seller/deleteProduct", this::deleteSellerProduct);
        get("/mobikulhttp/customer/orderList", this::orderList);
        get("/mobikulhttp/customer/orderDetails", this::orderDetails);
        post("/mobikulhttp/customer/reOrder", this::reOrder);
        get("/mobikulb2b/supplier/rfqlist", this::supplierRfqList);
        get("/mobikulb2b/supplier/quotedata", this::supplierQuoteData);
        post("/mobikulb2b/supplier_quote/requestpost", this::sendQuotation);
        post("/mobikulb2b/supplier/quotemessagepost", this::supplierQuoteMessage);
        get("/mobikulb2b/supplier/buyingleads", this::buyingLeads);
        post("/mobikulb2b/supplier/buyingleadsmessagepost", this::buyingLeadMessage);
        get("/mobikulb2b/customer/messagelist", this::buyerConversations);
        get("/mobikulb2b/supplier/messagelist", this::supplierConversations);
        get("/mobikulb2b/customer/fetch", this::buyerChat);
        get("/mobikulb2b/supplier/fetch", this::supplierChat);
        post("/mobikulb2b/customer/sendmessage", this::buyerSendMessage);
        post("/mobikulb2b/supplier/sendMessage", this::supplierSendMessage);
        get("/mobikulb2b/supplier/CustomerList", this::supplierCustomerList);
        get("/mobikulb2b/customer_quote/requestquoteformdata", this::quoteFormData);
        get("/mobikulb2b/customer_quote/searchProductSku", this::searchProductSku);
        post("/mobikulb2b/customer_quote/create", this::createQuoteRequest);
        post("/mobikulb2b/customer_quote/productImageUpload", this::quoteFileUpload);
        post("/mobikulb2b/customer_quote/fileupload", this::quoteFileUpload);
        get("/mobikulb2b/customer/quotesRequests", this::quoteRequestList);
        get("/mobikulb2b/customer_quote/viewquoteData", this::quoteRequestSummary);
        get("/mobikulb2b/customer_quote/supplierresponse", this::supplierResponseList);
        get("/mobikulb2b/customer_quote/quoteData", this::customerQuoteData);
        post("/mobikulb2b/customer_quoterequests/sendmessage", this::answerSupplierQuote);
        post("/mobikulmphttp/seller/saveAttribute", this::saveSellerAttribute);
        post("/mobikulmphttp/seller/askQuestion", this::askAdmin);
        get("/mobikulmphttp/seller/productFormData", this::productFormData);
        post("/mobikulmphttp/seller/checkSku", this::checkSku);
        post("/mobikulmphttp/seller/saveProduct", this::saveSellerProduct);
        post("/mobikulmphttp/seller/uploadProductFile", this::uploadProductFile);
        get("/mobikulhttp/catalog/ratingFormData", this::ratingFormData);
        post("/mobikulhttp/catalog/saveReview", this::saveProductReview);
        get("/mobikulhttp/catalog/productReviewList", this::productReviewList);
        get("/mobikulhttp/catalog/compareList", this::compareList);
        post("/mobikulhttp/catalog/removeFromCompare", this::removeFromCompare);
        get("/mobikulmphttp/seller/orderList", this::sellerOrderList);
        get("/mobikulmphttp/seller/orderDetails", this::sellerOrderDetails);
        post("/mobikulmphttp/seller/cancelOrder", this::sellerCancelOrder);
        post("/mobikulmphttp/seller/createShipment", this::sellerCreateShipment);
        get("/mobikulmphttp/seller/transactionList", this::sellerTransactionList);
        get("/mobikulmphttp/seller/transactionDetails", this::sellerTransactionDetails);
        post("/mobikulmphttp/seller/requestPayout", this::requestPayout);
        get("/mobikulmphttp/seller/invoiceDetails", this::sellerInvoiceDetails);
        get("/mobikulmphttp/seller/creditMemoFormData", this::creditMemoFormData);
        post("/mobikulmphttp/seller/createCreditMemo", this::createCreditMemo);
        post("/mobikulmphttp/seller/deleteInvoice", this::deleteInvoice);
        get("/mobikulmphttp/seller/pdfHeaderInfo", this::pdfHeaderInfo);
        post("/mobikulmphttp/seller/savePdfHeader", this::savePdfHeader);
        get("/mobikulmphttp/seller/shipmentDetails", this::sellerShipmentDetails);
        get("/mobikulmphttp/seller/creditMemoDetails", this::creditMemoDetails);
        post("/mobikulmphttp/seller/deleteCreditMemo", this::deleteCreditMemo);
        post("/mobikulhttp/sales/guestView", this::guestOrder);
        get("/mobikulmphttp/chat/sellerList", this::chatList);
        get("/mobikulmphttp/seller/profileFormData", this::shopSettings);
        post("/mobikulmphttp/seller/saveProfile", this::saveShopSettings);
        post("/mobikulhttp/customer/uploadPicture", this::uploadPicture);
        get("/mobikulhttp/customer/invoiceDetails", this::invoiceDetails);
        get("/mobikulhttp/customer/shipmentDetails", this::shipmentDetails);
        get("/mobikulhttp/customer/downloadsList", this::downloadsList);
        get("/mobikulhttp/download/downloadProduct", this::downloadProduct);
        get("/mobikulhttp/extra/deliveryBoyLocation", this::deliveryBoyLocation);
        post("/mobikulhttp/extra/deliveryChatNotification", this::deliveryChatNotification);
        get("/mobikulmphttp/seller/productCollection", this::sellerProductCollection);
    }

    private void get(String path, Endpoint endpoint) {
        routes.put("GET " + path, endpoint);
    }

    private void post(String path, Endpoint endpoint) {
        routes.put("POST " + path, endpoint);
    }

    // ---- life cycle ----

    /** Starts a server on 127.0.0.1:port (0 = a free port) with a fresh copy of the seed data. */
    public static ShopServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ShopServer server = new ShopServer(http, loadSeed());
            http.createContext("/", server::handle);
            http.createContext("/gdpr/pdf/GetCustomerinfo", server::personalData);
            http.createContext("/media/customer/", server::picture);
            http.createContext("/mobikulhttp/download/downloadInvoice", server::invoicePdf);
            http.createContext("/apphttp/marketplace/printInvoice", server::sellerInvoicePdf);
            http.createContext("/mobikulhttp/download/linkFile", server::linkFile);
            http.createContext("/media/ar/", server::arFile);
            for (String media : new String[] {"/media/product/", "/media/seller/", "/media/supplier/", "/media/flags/", "/media/quote/"}) http.createContext(media, server::mediaFile);
            http.createContext("/mobikulmphttp/seller/statsChart", server::statsChart);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, e.g. "http://127.0.0.1:18080/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live state; changes show in the next answers. Requests are answered while holding its lock. */
    public JsonObject data() {
        return data;
    }

    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server on " + server.url());
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = ShopServer.class.getClassLoader().getResourceAsStream("shop.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/data/shop.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            Request request = new Request(exchange);
            Endpoint endpoint = routes.get(request.method + " " + request.path);
            if (endpoint == null) {
                status = 404;
                answer = failure("Not found: " + request.method + " " + request.path);
            } else {
                synchronized (data) {
                    answer = endpoint.answer(request);
                }
                if (answer.has("html")) {
                    page(exchange, answer.get("html").getAsString());
                    return;
                }
                if (request.method.equals("GET")) {
                    String eTag = md5(answer.toString());
                    answer.addProperty("eTag", eTag);
                    if (eTag.equals(request.param("eTag", null))) status = 304;
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = failure(e.toString());
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + status);
        try (OutputStream out = exchange.getResponseBody()) {
            if (status == 304) {
                exchange.sendResponseHeaders(304, -1);
                return;
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            out.write(body);
        }
    }

    /** A request's method, path and parameters (query string and url-encoded form body together). */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        /** The file parts of a multipart body: part name → {file name, bytes}. */
        final Map<String, Object[]> files = new LinkedHashMap<>();

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(exchange.getRequestBody().readAllBytes(), type.substring(type.indexOf("boundary=") + 9));
            }
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** Splits a multipart body into text parameters and file parts. */
        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    files.put(name.group(1), new Object[] {file.group(1), content.getBytes(StandardCharsets.ISO_8859_1)});
                    params.put(name.group(1), file.group(1));
                } else {
                    params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** The parameter, or the fallback when it is missing or empty. */
        String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }
    }

    /** Who asks and how: the store (null if unknown), the currency and the customer (null for a guest). */
    private final class Ctx {
        final String storeId;
        final JsonObject store;
        final JsonObject currency;
        final JsonObject customer;

        Ctx(Request request) {
            storeId = request.param("storeId", "1");
            store = find(array(data, "stores"), "id", storeId);
            String base = str(data, "baseCurrency");
            JsonObject asked = find(array(data, "currencies"), "code", request.param("currency", base));
            currency = asked != null ? asked : find(array(data, "currencies"), "code", base);
            String token = request.param("customerToken", null);
            customer = token == null ? null : find(array(data, "customers"), "token", token);
        }
    }

    // ---- endpoints ----

    private JsonObject homePageData(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.store == null) return failure("Unknown store");
        if (find(array(data, "websites"), "id", request.param("websiteId", "1")) == null) return failure("Unknown website");
        JsonObject home = data.getAsJsonObject("home");
        JsonObject answer = success(ctx);

        JsonArray featured = new JsonArray();
        for (JsonElement id : array(home, "featuredCategories")) {
            JsonObject category = find(array(data, "categories"), "id", id.getAsString());
            if (category != null) featured.add(categoryView(category, ctx));
        }
        answer.add("featuredCategories", featured);
        JsonArray categories = new JsonArray();
        for (JsonElement e : array(data, "categories")) {
            if (str(e.getAsJsonObject(), "parentId").isEmpty()) categories.add(categoryView(e.getAsJsonObject(), ctx));
        }
        answer.add("categories", categories);
        answer.add("bannerImages", bannersView(array(home, "bannerImages"), ctx));
        answer.add("offers", bannersView(array(home, "offers"), ctx));

        JsonArray carousels = new JsonArray();
        for (JsonElement e : array(home, "carousels")) {
            JsonObject carousel = e.getAsJsonObject();
            JsonObject view = new JsonObject();
            view.addProperty("id", str(carousel, "id"));
            view.addProperty("type", str(carousel, "type"));
            for (String field : new String[] {"title", "subtitle", "description", "groupName"}) {
                view.addProperty(field, text(carousel, field, ctx));
            }
            view.addProperty("name", text(carousel, "title", ctx));
            view.addProperty("url", str(carousel, "id"));
            view.addProperty("image", str(carousel, "image"));
            view.addProperty("imageUrl", str(carousel, "image"));
            view.addProperty("link", str(carousel, "image"));
            view.addProperty("backgroundColor", str(carousel, "backgroundColor"));
            JsonArray products = new JsonArray();
            for (JsonObject product : carouselProducts(carousel)) products.add(productView(product, ctx));
            view.add("productList", products);
            view.add("items", products);
            if (carousel.has("banners")) view.add("banners", bannersView(array(carousel, "banners"), ctx));
            carousels.add(view);
        }
        answer.add("carousel", carousels);
        JsonObject cartOwner = cartOwner(request, ctx);
        answer.addProperty("cartCount", cartOwner == null ? 0 : cartCountOf(cartOwner));

        JsonArray cmsPages = new JsonArray();
        for (JsonElement e : array(data, "cmsPages")) {
            JsonObject page = new JsonObject();
            page.addProperty("id", str(e.getAsJsonObject(), "id"));
            page.addProperty("title", text(e.getAsJsonObject(), "title", ctx));
            cmsPages.add(page);
        }
        answer.add("cmsData", cmsPages);

        JsonArray currencies = new JsonArray();
        for (JsonElement e : array(data, "currencies")) {
            JsonObject currency = new JsonObject();
            currency.addProperty("id", str(e.getAsJsonObject(), "code"));
            currency.addProperty("code", str(e.getAsJsonObject(), "code"));
            currency.addProperty("label", str(e.getAsJsonObject(), "label"));
            currencies.add(currency);
        }
        answer.add("allowedCurrencies", currencies);

        JsonArray websites = new JsonArray();
        JsonArray storeGroups = new JsonArray();
        for (JsonElement e : array(data, "websites")) {
            JsonObject website = e.getAsJsonObject();
            JsonObject view = new JsonObject();
            view.addProperty("id", str(website, "id"));
            view.addProperty("name", str(website, "name"));
            view.addProperty("defaultStoreId", str(website, "defaultStoreId"));
            websites.add(view);
            JsonObject group = new JsonObject();
            group.addProperty("id", "website-" + str(website, "id"));
            group.addProperty("name", str(website, "name"));
            JsonArray stores = new JsonArray();
            for (JsonElement st : array(data, "stores")) {
                JsonObject store = st.getAsJsonObject();
                if (!str(store, "websiteId").equals(str(website, "id"))) continue;
                JsonObject storeView = new JsonObject();
                for (String field : new String[] {"id", "name", "code"}) storeView.addProperty(field, str(store, field));
                stores.add(storeView);
            }
            group.add("stores", stores);
            // the store picker offers the stores of the website in use
            if (str(website, "id").equals(request.param("websiteId", "1"))) storeGroups.add(group);
        }
        answer.add("websiteData", websites);
        answer.add("storeData", storeGroups);
        return answer;
    }

    /** Products per page of a product list. */
    static final int PAGE_SIZE = 3;

    /**
     * A product list: a category's, a home carousel's or a custom notification's products ("type" category,
     * customCarousel or customCollection, "id"),
     * narrowed by "filterData" ({code: optionId}), sorted by "sortData" ([code, 0 ascending | 1 descending])
     * and cut to page "pageNumber"; the filter options and their counts are those of the narrowed list.
     */
    private JsonObject productCollection(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.store == null) return failure("Unknown store");
        String id = request.param("id", "");
        List<JsonObject> products;
        JsonObject category = null;
        if (request.param("type", "category").equals("sellerCollection")) {
            if (find(array(data, "sellers"), "id", id) == null) return failure("Unknown seller");
            products = new ArrayList<>();
            products = sellerProducts(id);
        } else if (request.param("type", "category").equals("customCarousel")) {
            JsonObject carousel = find(array(data.getAsJsonObject("home"), "carousels"), "id", id);
            if (carousel == null) return failure("Unknown collection");
            products = carouselProducts(carousel);
        } else if (request.param("type", "").equals("customCollection")) {
            JsonObject notification = find(array(data, "notifications"), "id", id);
            if (notification == null || !"custom".equals(str(notification, "notificationType"))) return failure("Unknown collection");
            products = carouselProducts(notification);
        } else if (request.param("type", "").equals("search")) {
            products = searchProducts(id, ctx);
        } else if (request.param("type", "").equals("advSearch")) {
            products = advancedSearchProducts(new JsonParser().parse(id).getAsJsonObject(), ctx);
        } else {
            category = find(array(data, "categories"), "id", id);
            if (category == null) return failure("Unknown category");
            products = categoryProducts(id);
        }
        JsonObject filters = new JsonParser().parse(request.param("filterData", "{}")).getAsJsonObject();
        products.removeIf(product -> !filters.entrySet().stream()
                .allMatch(f -> filterValue(product, f.getKey(), ctx).equals(f.getValue().getAsString())));
        JsonArray sort = new JsonParser().parse(request.param("sortData", "[]")).getAsJsonArray();
        if (sort.size() == 2) {
            String code = sort.get(0).getAsString();
            List<JsonObject> positions = new ArrayList<>(products);
            Comparator<JsonObject> order = code.equals("price") ? Comparator.comparingDouble(p -> finalPrice(p))
                    : code.equals("name") ? Comparator.comparing(p -> text(p, "name", ctx)) : Comparator.comparingInt(positions::indexOf);
            products.sort(sort.get(1).getAsInt() == 1 ? order.reversed() : order);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", products.size());
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray list = new JsonArray();
        for (JsonObject product : products.subList(Math.min(products.size(), (page - 1) * PAGE_SIZE), Math.min(products.size(), page * PAGE_SIZE))) {
            list.add(productView(product, ctx));
        }
        answer.add("productList", list);
        JsonArray sorting = new JsonArray();
        for (String[] option : new String[][] {{"position", "Position"}, {"name", "Name"}, {"price", "Price"}}) {
            JsonObject view = new JsonObject();
            view.addProperty("code", option[0]);
            view.addProperty("label", option[1]);
            sorting.add(view);
        }
        answer.add("sortingData", sorting);
        JsonArray layered = new JsonArray();
        for (String[] attribute : new String[][] {{"price", "Price"}, {"seller", "Seller"}}) {
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject product : products) counts.merge(filterValue(product, attribute[0], ctx), 1, Integer::sum);
            if (counts.isEmpty()) continue;
            JsonObject group = new JsonObject();
            group.addProperty("code", attribute[0]);
            group.addProperty("label", attribute[1]);
            JsonArray options = new JsonArray();
            counts.forEach((value, count) -> {
                JsonObject option = new JsonObject();
                option.addProperty("id", value);
                option.addProperty("label", filterLabel(attribute[0], value, ctx));
                option.addProperty("count", String.valueOf(count));
                options.add(option);
            });
            group.add("options", options);
            layered.add(group);
        }
        answer.add("layeredData", layered);
        answer.addProperty("bannerImage", category == null ? "" : str(category, "image"));
        answer.addProperty("dominantColor", category == null ? "" : str(category, "dominantColor"));
        answer.add("criteriaData", new JsonArray());
        return answer;
    }

    /** A category's page: its banners, its sub-categories, its products and its best sellers, the most sold first. */
    private JsonObject categoryPageData(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject category = find(array(data, "categories"), "id", request.param("categoryId", ""));
        if (ctx.store == null || category == null) return failure("Unknown category");
        JsonObject answer = success(ctx);
        answer.addProperty("id", str(category, "id"));
        answer.addProperty("name", text(category, "name", ctx));
        answer.add("bannerImage", bannersView(array(category, "banners"), ctx));
        JsonArray children = new JsonArray();
        for (JsonElement e : array(data, "categories")) {
            if (str(e.getAsJsonObject(), "parentId").equals(str(category, "id"))) children.add(categoryView(e.getAsJsonObject(), ctx));
        }
        answer.add("categories", children);
        JsonArray products = new JsonArray();
        for (JsonObject product : categoryProducts(str(category, "id"))) products.add(productView(product, ctx));
        answer.add("productList", products);
        Map<String, Integer> sold = new LinkedHashMap<>();
        for (JsonElement o : array(data, "orders")) {
            for (JsonElement e : array(o.getAsJsonObject(), "items")) {
                JsonObject product = find(array(data, "products"), "entityId", str(e.getAsJsonObject(), "productId"));
                if (product == null || !array(product, "categoryIds").contains(category.get("id"))) continue;
                sold.merge(str(product, "entityId"), (int) Double.parseDouble(str(e.getAsJsonObject(), "qty")), Integer::sum);
            }
        }
        JsonArray hotSellers = new JsonArray();
        sold.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> hotSellers.add(productView(find(array(data, "products"), "entityId", e.getKey()), ctx)));
        answer.add("hotSeller", hotSellers);
        return answer;
    }

    /**
     * The products whose name, or whose category's name, holds the words searched (any case); each
     * search counts towards its term's popularity.
     */
    private List<JsonObject> searchProducts(String query, Ctx ctx) {
        String term = query.trim().toLowerCase(Locale.ROOT);
        if (!data.has("searchTerms")) data.add("searchTerms", new JsonObject());
        JsonObject terms = data.getAsJsonObject("searchTerms");
        terms.addProperty(term, terms.has(term) ? terms.get(term).getAsInt() + 1 : 1);
        return matchingProducts(term, ctx);
    }

    private List<JsonObject> matchingProducts(String term, Ctx ctx) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(data, "products")) {
            JsonObject product = e.getAsJsonObject();
            boolean match = text(product, "name", ctx).toLowerCase(Locale.ROOT).contains(term);
            for (JsonElement id : array(product, "categoryIds")) {
                JsonObject category = find(array(data, "categories"), "id", id.getAsString());
                match |= category != null && text(category, "name", ctx).toLowerCase(Locale.ROOT).contains(term);
            }
            if (match) list.add(product);
        }
        return list;
    }

    /** The products of a part of a search: those whose name or category matches it. */
    private JsonObject searchSuggestion(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.store == null) return failure("Unknown store");
        JsonArray products = new JsonArray();
        for (JsonObject product : matchingProducts(request.param("searchQuery", "").trim().toLowerCase(Locale.ROOT), ctx)) {
            JsonObject view = new JsonObject();
            view.addProperty("productId", str(product, "entityId"));
            view.addProperty("productName", text(product, "name", ctx));
            view.addProperty("price", format(money(finalPrice(product), ctx), ctx));
            products.add(view);
        }
        JsonObject group = new JsonObject();
        group.add("products", products);
        JsonObject answer = success(ctx);
        answer.add("suggestionGroup", group);
        return answer;
    }

    /** The terms searched, the most searched first, each with its share of the searches (0-100). */
    private JsonObject searchTermList(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.store == null) return failure("Unknown store");
        JsonObject terms = data.has("searchTerms") ? data.getAsJsonObject("searchTerms") : new JsonObject();
        int total = terms.entrySet().stream().mapToInt(t -> t.getValue().getAsInt()).sum();
        JsonArray list = new JsonArray();
        terms.entrySet().stream().sorted((a, b) -> b.getValue().getAsInt() - a.getValue().getAsInt()).forEach(t -> {
            JsonObject view = new JsonObject();
            view.addProperty("term", t.getKey());
            view.addProperty("ratio", 100 * t.getValue().getAsInt() / total);
            list.add(view);
        });
        JsonObject answer = success(ctx);
        answer.add("termList", list);
        return answer;
    }

    /** The advanced search form: the name, the price range and the sellers. */
    private JsonObject advancedSearchFormData(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.store == null) return failure("Unknown store");
        JsonArray fields = new JsonArray();
        fields.add(field("Product name", "name", "string"));
        fields.add(field("Price", "price", "price"));
        JsonObject seller = field("Seller", "seller", "select");
        JsonArray options = new JsonArray();
        for (JsonElement e : array(data, "sellers")) {
            JsonObject option = new JsonObject();
            option.addProperty("optionCode", str(e.getAsJsonObject(), "id"));
            option.addProperty("label", str(e.getAsJsonObject(), "shopTitle"));
            options.add(option);
        }
        seller.add("options", options);
        fields.add(seller);
        JsonObject answer = success(ctx);
        answer.add("fieldList", fields);
        return answer;
    }

    private static JsonObject field(String label, String code, String type) {
        JsonObject field = new JsonObject();
        field.addProperty("label", label);
        field.addProperty("code", code);
        field.addProperty("type", type);
        field.add("options", new JsonArray());
        return field;
    }

    /**
     * The products an advanced search's fields ({"i": {code, inputType, value}}) all let through: a
     * name holding the text, a price within from-to, a seller among those checked.
     */
    private List<JsonObject> advancedSearchProducts(JsonObject fields, Ctx ctx) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(data, "products")) {
            JsonObject product = e.getAsJsonObject();
            boolean match = true;
            for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
                JsonObject field = f.getValue().getAsJsonObject();
                String code = str(field, "code");
                switch (str(field, "inputType")) {
                    case "string":
                        String text = str(field, "value").trim().toLowerCase(Locale.ROOT);
                        match &= text.isEmpty() || text(product, code, ctx).toLowerCase(Locale.ROOT).contains(text);
                        break;
                    case "price":
                        JsonObject range = field.getAsJsonObject("value");
                        BigDecimal price = money(finalPrice(product), ctx);
                        if (!str(range, "from").isEmpty()) match &= price.compareTo(new BigDecimal(str(range, "from"))) >= 0;
                        if (!str(range, "to").isEmpty()) match &= price.compareTo(new BigDecimal(str(range, "to"))) <= 0;
                        break;
                    case "select":
                        JsonObject checked = field.getAsJsonObject("value");
                        boolean any = checked.entrySet().stream().anyMatch(o -> o.getValue().getAsString().equals("true"));
                        match &= !any || str(checked, filterValue(product, code, ctx)).equals("true");
                        break;
                    default:
                        break;
                }
            }
            if (match) list.add(product);
        }
        return list;
    }

    private List<JsonObject> categoryProducts(String categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(data, "products")) {
            for (JsonElement id : array(e.getAsJsonObject(), "categoryIds")) {
                if (id.getAsString().equals(categoryId)) list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The price a product sells at in the base currency: the special price when there is one. */
    private static double finalPrice(JsonObject product) {
        double special = num(product, "specialPrice");
        return special > 0 ? special : num(product, "price");
    }

    /** The filter option a product falls in: its seller's id, or its price band ("0-25", "25-50", ...). */
    private static String filterValue(JsonObject product, String code, Ctx ctx) {
        if (code.equals("seller")) return str(product, "sellerId");
        if (!code.equals("price")) return "";
        int[] bounds = {0, 25, 50, 100, 1000};
        double price = finalPrice(product);
        int i = 0;
        while (i < bounds.length - 2 && price >= bounds[i + 1]) i++;
        return bounds[i] + "-" + bounds[i + 1];
    }

    private String filterLabel(String code, String value, Ctx ctx) {
        if (code.equals("seller")) {
            JsonObject seller = find(array(data, "sellers"), "id", value);
            return seller == null ? value : str(seller, "shopTitle");
        }
        String[] bounds = value.split("-");
        return format(money(Double.parseDouble(bounds[0]), ctx), ctx) + " - " + format(money(Double.parseDouble(bounds[1]), ctx), ctx);
    }

    /** The product page: the product, its custom options and the customer's wishlist entry for it. */
    private JsonObject productPageData(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject product = find(array(data, "products"), "entityId", request.param("productId", ""));
        if (ctx.store == null || product == null) return failure("This product is not available.");
        JsonObject answer = success(ctx);
        for (Map.Entry<String, JsonElement> e : productView(product, ctx).entrySet()) answer.add(e.getKey(), e.getValue());
        answer.addProperty("productId", str(product, "entityId"));
        answer.addProperty("description", text(product, "description", ctx));
        // related: the other products of its categories; up-sell: those of them that cost more
        JsonArray related = new JsonArray();
        JsonArray upsell = new JsonArray();
        for (JsonElement e : array(data, "products")) {
            JsonObject other = e.getAsJsonObject();
            if (str(other, "entityId").equals(str(product, "entityId"))) continue;
            boolean shared = false;
            for (JsonElement c : array(other, "categoryIds")) shared |= array(product, "categoryIds").contains(c);
            if (!shared) continue;
            related.add(productView(other, ctx));
            if (finalPrice(other) > finalPrice(product)) upsell.add(productView(other, ctx));
        }
        answer.add("relatedProductList", related);
        answer.add("upsellProductList", upsell);
        answer.addProperty("isAvailable", inStock(product));
        answer.addProperty("allowGuestCheckout", true);
        answer.addProperty("floatingBuyEnabled", true);
        answer.add("customOptions", array(product, "customOptions"));
        answer.add("bundleOptions", array(product, "bundleOptions"));
        // opened from the cart line "itemId" to edit its options: the line's quantity and options, to choose again
        JsonObject owner = cartOwner(request, ctx);
        JsonObject line = owner == null ? null : find(array(owner, "cart"), "itemId", request.param("itemId", ""));
        if (line != null && str(line, "productId").equals(str(product, "entityId"))) {
            answer.addProperty("qty", str(line, "qty"));
            answer.add("chosenOptions", line.has("options") ? line.get("options") : new JsonObject());
        }
        JsonObject supplier = find(array(data, "customers"), "id", str(product, "supplierId"));
        JsonObject seller = find(array(data, "sellers"), "id", str(product, "sellerId"));
        if (supplier != null && supplier.has("supplier") && seller != null) {
            // the block of a B2B product's marketplace seller, whose id the store, contact and supplier chat take:
            // a supplier is the seller whose id is its account's, and the seller's company is that account's
            JsonObject account = find(array(data, "customers"), "sellerId", str(seller, "id"));
            JsonObject company = account != null && account.has("supplier") ? account.getAsJsonObject("supplier") : new JsonObject();
            JsonObject address = company.has("address") ? company.getAsJsonObject("address") : new JsonObject();
            JsonObject sellerInfo = new JsonObject();
            sellerInfo.addProperty("displaySellerInfo", true);
            sellerInfo.addProperty("sellerId", str(seller, "id"));
            sellerInfo.addProperty("shoptitle", str(seller, "shopTitle"));
            sellerInfo.addProperty("isVerifiedSupplier", company.has("verified") && company.get("verified").getAsBoolean());
            sellerInfo.addProperty("companyLocality", str(address, "city"));
            sellerInfo.addProperty("locSeach", str(address, "country"));
            sellerInfo.addProperty("sellerAverageRating", str(seller, "rating"));
            answer.add("sellerInfo", sellerInfo);
        }
        if (product.has("configurableData")) {
            // the price of each product of a configurable one, in the store's currency
            JsonObject config = product.getAsJsonObject("configurableData").deepCopy();
            for (JsonElement e : array(config, "optionPrices")) {
                JsonObject price = e.getAsJsonObject();
                price.addProperty("formattedPrice", format(money(num(price, "price"), ctx), ctx));
            }
            answer.add("configurableData", config);
        }
        JsonArray gallery = new JsonArray();
        JsonArray media = array(product, "gallery");
        if (media.size() == 0) media.add(str(product, "thumbNail"));
        for (JsonElement e : media) {
            JsonObject page = new JsonObject();
            boolean isVideo = e.isJsonObject();
            String image = isVideo ? str(e.getAsJsonObject(), "image") : e.getAsString();
            page.addProperty("imageUrl", image);
            page.addProperty("largeImage", image);
            page.addProperty("smallImage", image);
            page.addProperty("placeholderUrl", str(product, "thumbNail"));
            page.addProperty("isVideo", isVideo);
            page.addProperty("videoUrl", isVideo ? str(e.getAsJsonObject(), "videoUrl") : "");
            gallery.add(page);
        }
        answer.add("imageGallery", gallery);
        if (product.has("arModel")) {
            // the AR view's model and its texture, served by arFile
            answer.addProperty("arModelUrl", url() + "media/ar/" + str(product, "entityId") + ".obj");
            if (product.has("arTexture")) answer.addProperty("arTextureUrl", url() + "media/ar/" + str(product, "entityId") + ".png");
        }
        return answer;
    }

    /**
     * Adds qty of a product in stock to the customer's cart, or to the guest cart "quoteId" (a new
     * one when none is given), with its custom options ("params": option id to value id, text, or
     * list of value ids). Each required option must have a value, and a choice one of its values.
     * The same product with the same options adds to its line; the line "itemId" of the product (its options edited)
     * takes the options and quantity chosen instead.
     */
    private JsonObject addToCart(Request request) {
        Ctx ctx = new Ctx(request);
        if (request.param("customerToken", null) != null && ctx.customer == null) {
            JsonObject answer = failure("Please sign in again.");
            answer.addProperty("errorType", "customerNotExist");
            return answer;
        }
        JsonObject product = find(array(data, "products"), "entityId", request.param("productId", ""));
        if (ctx.store == null || product == null) return failure("This product is not available.");
        if (!inStock(product)) return failure(text(product, "name", ctx) + " is out of stock.");
        int qty;
        try {
            qty = Integer.parseInt(request.param("qty", "1"));
        } catch (NumberFormatException e) {
            qty = 0;
        }
        if (qty < 1) return failure("Please enter a quantity of at least 1.");
        JsonObject params = new JsonParser().parse(request.param("params", "{}")).getAsJsonObject();
        JsonObject chosen = new JsonObject();
        for (JsonElement e : array(product, "customOptions")) {
            JsonObject option = e.getAsJsonObject();
            JsonElement value = params.get(str(option, "option_id"));
            boolean empty = value == null || value.isJsonArray() && value.getAsJsonArray().size() == 0
                    || value.isJsonPrimitive() && value.getAsString().trim().isEmpty();
            if (empty) {
                if (num(option, "required") == 1) return failure(str(option, "title") + " is required.");
                continue;
            }
            // a file option holds the reference of a file uploaded before (quoteFileUpload)
            if (str(option, "type").equals("file") && !uploads.containsKey(value.getAsString())) {
                return failure("Please upload the file of " + str(option, "title") + " again.");
            }
            if (option.has("optionValues") && array(option, "optionValues").size() > 0) {
                JsonArray ids = value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
                if (!value.isJsonArray()) ids.add(value);
                for (JsonElement id : ids) {
                    if (find(array(option, "optionValues"), "optionValueId", id.getAsString()) == null) {
                        return failure("Please choose a valid " + str(option, "title") + ".");
                    }
                }
            }
            chosen.add(str(option, "option_id"), value);
        }
        for (JsonElement e : array(product, "bundleOptions")) {
            JsonObject option = e.getAsJsonObject();
            JsonElement value = params.get(str(option, "option_id"));
            if (value == null || !value.isJsonObject()) {
                if (num(option, "required") == 1) return failure(str(option, "title") + " is required.");
                continue;
            }
            JsonObject choice = find(array(option, "optionValues"), "optionValueId", str(value.getAsJsonObject(), "value"));
            int optionQty = (int) num(value.getAsJsonObject(), "qty");
            int fixedQty = Math.max(1, (int) num(choice == null ? new JsonObject() : choice, "defaultQty"));
            if (choice == null || optionQty < 1 || num(choice, "isQtyUserDefined") != 1 && optionQty != fixedQty) {
                return failure("Please choose a valid " + str(option, "title") + ".");
            }
            chosen.add(str(option, "option_id"), value);
        }
        if (product.has("configurableData")) {
            // a configurable product: a value of each attribute ("super_attribute": attribute id to value id),
            // together carried by one of its products
            JsonObject values = params.has("super_attribute") ? params.getAsJsonObject("super_attribute") : new JsonObject();
            Set<String> common = null;
            for (JsonElement e : array(product.getAsJsonObject("configurableData"), "attributes")) {
                JsonObject attribute = e.getAsJsonObject();
                JsonObject value = values.has(str(attribute, "id")) ? find(array(attribute, "options"), "id", values.get(str(attribute, "id")).getAsString()) : null;
                if (value == null) return failure(str(attribute, "label") + " is required.");
                Set<String> products = new HashSet<>();
                for (JsonElement id : array(value, "products")) products.add(id.getAsString());
                if (common == null) common = products; else common.retainAll(products);
            }
            if (common == null || common.isEmpty()) return failure("This combination is not available.");
            chosen.add("super_attribute", values);
        }
        JsonObject owner = ctx.customer;
        if (owner == null) {
            owner = find(array(data, "guestCarts"), "id", request.param("quoteId", ""));
            if (owner == null) {
                if (!data.has("guestCarts")) data.add("guestCarts", new JsonArray());
                owner = new JsonObject();
                owner.addProperty("id", String.valueOf(data.getAsJsonArray("guestCarts").size() + 1));
                owner.add("cart", new JsonArray());
                data.getAsJsonArray("guestCarts").add(owner);
            }
        }
        if (!owner.has("cart")) owner.add("cart", new JsonArray());
        JsonArray cart = owner.getAsJsonArray("cart");
        JsonObject line = sameLine(cart, str(product, "entityId"), chosen);
        JsonObject edited = find(cart, "itemId", request.param("itemId", ""));
        if (edited != null && str(edited, "productId").equals(str(product, "entityId"))) {
            if (line != null && line != edited) cart.remove(line);
            edited.add("options", chosen);
            edited.addProperty("qty", 0);
            line = edited;
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("itemId", nextItemId(cart));
            line.addProperty("productId", str(product, "entityId"));
            line.addProperty("qty", 0);
            line.add("options", chosen);
            cart.add(line);
        }
        line.addProperty("qty", line.get("qty").getAsInt() + qty);
        JsonObject answer = success(ctx);
        answer.addProperty("cartCount", cartCountOf(owner));
        answer.addProperty("cartId", ctx.customer == null ? Integer.parseInt(str(owner, "id")) : 0);
        answer.addProperty("itemId", str(line, "itemId"));
        answer.addProperty("message", text(product, "name", ctx) + " was added to your cart.");
        return answer;
    }

    /** Takes the item "itemId" out of the customer's wishlist. */
    private JsonObject removeFromWishlist(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to use your wishlist.");
        JsonObject item = find(array(ctx.customer, "wishlist"), "itemId", request.param("itemId", ""));
        if (item == null) return failure("This item is not in your wishlist.");
        ctx.customer.getAsJsonArray("wishlist").remove(item);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The product was removed from your wishlist.");
        return answer;
    }

    /** Adds a product to the customer's compare list, once. */
    private JsonObject addToCompare(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to compare products.");
        JsonObject product = find(array(data, "products"), "entityId", request.param("productId", ""));
        if (product == null) return failure("This product is not available.");
        if (!ctx.customer.has("compare")) ctx.customer.add("compare", new JsonArray());
        JsonArray compare = ctx.customer.getAsJsonArray("compare");
        JsonObject answer = success(ctx);
        String name = text(product, "name", ctx);
        if (compare.contains(product.get("entityId"))) {
            answer.addProperty("message", name + " is already in your compare list.");
        } else {
            compare.add(product.get("entityId"));
            answer.addProperty("message", name + " was added to your compare list.");
        }
        return answer;
    }

    /** The customer's compare list: its products, and a row of values per attribute (price, seller, rating, stock). */
    private JsonObject compareList(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to compare products.");
        JsonArray products = new JsonArray();
        String[] names = {"Price", "Seller", "Rating", "Availability"};
        List<JsonArray> rows = new ArrayList<>();
        for (String ignored : names) rows.add(new JsonArray());
        for (JsonElement id : array(ctx.customer, "compare")) {
            JsonObject product = find(array(data, "products"), "entityId", id.getAsString());
            if (product == null) continue;
            JsonObject view = productView(product, ctx);
            JsonObject seller = find(array(data, "sellers"), "id", str(product, "sellerId"));
            view.addProperty("group", seller == null ? "" : str(seller, "shopTitle"));
            view.addProperty("canAddToCart", inStock(product));
            boolean configurable = false;
            for (String kind : new String[] {"customOptions", "bundleOptions"}) {
                for (JsonElement option : array(product, kind)) configurable |= num(option.getAsJsonObject(), "required") == 1;
            }
            view.addProperty("isConfigurable", configurable);
            products.add(view);
            rows.get(0).add(format(money(finalPrice(product), ctx), ctx));
            rows.get(1).add(seller == null ? "" : str(seller, "shopTitle"));
            rows.get(2).add(num(product, "rating") + " / 5");
            rows.get(3).add(inStock(product) ? "In stock" : "Out of stock");
        }
        JsonObject answer = success(ctx);
        answer.add("productList", products);
        JsonArray attributes = new JsonArray();
        for (int i = 0; i < names.length && products.size() > 0; i++) {
            JsonObject attribute = new JsonObject();
            attribute.addProperty("attributeName", names[i]);
            attribute.add("value", rows.get(i));
            attributes.add(attribute);
        }
        answer.add("attributeValueList", attributes);
        return answer;
    }

    /** Takes the product "productId" out of the customer's compare list, or every product when "all" is 1. */
    private JsonObject removeFromCompare(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to compare products.");
        JsonArray compare = array(ctx.customer, "compare");
        JsonObject answer = success(ctx);
        if (request.param("all", "0").equals("1")) {
            ctx.customer.add("compare", new JsonArray());
            answer.addProperty("message", "Your compare list is empty.");
            return answer;
        }
        JsonObject product = find(array(data, "products"), "entityId", request.param("productId", ""));
        if (product == null || !compare.remove(product.get("entityId"))) return failure("This product is not in your compare list.");
        answer.addProperty("message", text(product, "name", ctx) + " was removed from your compare list.");
        return answer;
    }

    /** Subscribes the customer to a "price" drop or back-in-"stock" alert for a product, once. */
    private JsonObject productAlert(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to subscribe.");
        JsonObject product = find(array(data, "products"), "entityId", request.param("productId", ""));
        String type = request.param("type", "");
        if (product == null || !type.equals("price") && !type.equals("stock")) return failure("This alert is not available.");
        if (!ctx.customer.has("alerts")) ctx.customer.add("alerts", new JsonArray());
        JsonObject alert = new JsonObject();
        alert.addProperty("productId", str(product, "entityId"));
        alert.addProperty("type", type);
        if (!ctx.customer.getAsJsonArray("alerts").contains(alert)) ctx.customer.getAsJsonArray("alerts").add(alert);
        JsonObject answer = success(ctx);
        answer.addProperty("message", type.equals("price") ? "You will be told when the price drops." : "You will be told when it is back in stock.");
        return answer;
    }

    // ---- customers ----

    /** Signs a customer in by e-mail (or mobile number) and password; the session token is kept until the customer logs out. */
    private JsonObject logIn(Request request) {
        JsonObject customer = customerByEmail(request.param("username", ""));
        if (customer == null) customer = customerByMobile(request.param("username", ""));
        if (customer == null || !str(customer, "password").equals(request.param("password", ""))) {
            return failure("Invalid login or password.");
        }
        if (str(customer, "token").isEmpty()) {
            customer.addProperty("token", "token-" + str(customer, "id") + "-" + UUID.randomUUID());
        }
        takeGuestCart(request, customer);
        Ctx ctx = new Ctx(request);
        JsonObject answer = success(ctx);
        answer.addProperty("cartCount", cartCountOf(customer));
        answer.addProperty("customerToken", str(customer, "token"));
        answer.addProperty("customerId", str(customer, "id"));
        answer.addProperty("customerName", (str(customer, "firstname") + " " + str(customer, "lastname")).trim());
        answer.addProperty("customerEmail", str(customer, "email"));
        answer.addProperty("customerImageUrl", str(customer, "image"));
        answer.addProperty("customerBannerUrl", str(customer, "banner"));
        answer.addProperty("isSeller", customer.has("isSeller") && customer.get("isSeller").getAsBoolean());
        answer.addProperty("isPendingSeller", customer.has("isPendingSeller") && customer.get("isPendingSeller").getAsBoolean());
        answer.addProperty("isSupplier", customer.has("isSupplier") && customer.get("isSupplier").getAsBoolean());
        answer.addProperty("isAdmin", customer.has("isAdmin") && customer.get("isAdmin").getAsBoolean());
        answer.addProperty("apiKey", str(customer, "apiKey"));
        return answer;
    }

    /** Records a password-reset mail for a known e-mail address. */
    private JsonObject forgotPassword(Request request) {
        String email = request.param("email", "");
        JsonObject customer = customerByEmail(email);
        if (customer == null) return failure("There is no account with the e-mail address " + email + ".");
        customer.addProperty("passwordResets", (int) num(customer, "passwordResets") + 1);
        JsonObject answer = success(new Ctx(request));
        answer.addProperty("message", "A link to reset your password was sent to " + email + ".");
        return answer;
    }

    /** Ends the session of the customer whose token is sent: the token no longer signs anyone in. */
    private JsonObject logOut(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer != null) ctx.customer.remove("token");
        return success(new Ctx(request));
    }

    /** The sign-up form's config: the shop's optional fields, their rules and options, and the account terms. */
    private JsonObject createAccountFormData(Request request) {
        JsonObject answer = success(new Ctx(request));
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("customerForm").entrySet()) answer.add(e.getKey(), e.getValue().deepCopy());
        return answer;
    }

    /** Creates a customer from the sign-up form, refusing a taken e-mail or a missing required field, and signs it in. */
    private JsonObject createAccount(Request request) {
        JsonObject form = data.getAsJsonObject("customerForm");
        String email = request.param("email", "").trim();
        if (email.isEmpty() || request.param("firstName", "").isEmpty() || request.param("lastName", "").isEmpty()
                || request.param("password", "").isEmpty()
                || form.get("isMobileRequired").getAsBoolean() && request.param("mobile", "").isEmpty()
                || form.get("isGenderRequired").getAsBoolean() && request.param("gender", "0").equals("0")) {
            return failure("Please fill in all required fields.");
        }
        if (customerByEmail(email) != null) return failure("There is already an account with this e-mail address.");
        JsonArray customers = array(data, "customers");
        JsonObject customer = new JsonObject();
        customer.addProperty("id", String.valueOf(customers.size() + 1));
        customer.addProperty("email", email);
        customer.addProperty("password", request.param("password", ""));
        for (String[] f : new String[][]{{"prefix", "prefix"}, {"firstName", "firstname"}, {"middleName", "middlename"}, {"lastName", "lastname"},
                {"suffix", "suffix"}, {"dob", "dob"}, {"taxvat", "taxvat"}, {"gender", "gender"}, {"mobile", "mobile"}}) {
            customer.addProperty(f[1], request.param(f[0], ""));
        }
        customer.addProperty("token", "token-" + str(customer, "id") + "-" + UUID.randomUUID());
        customer.add("cart", new JsonArray());
        customer.add("wishlist", new JsonArray());
        customers.add(customer);
        takeGuestCart(request, customer);
        JsonObject answer = success(new Ctx(request));
        answer.addProperty("message", "Thank you for registering with the shop.");
        answer.addProperty("cartCount", cartCountOf(customer));
        answer.addProperty("customerToken", str(customer, "token"));
        answer.addProperty("customerName", (str(customer, "firstname") + " " + str(customer, "lastname")).trim());
        answer.addProperty("customerEmail", email);
        answer.addProperty("isSeller", false);
        answer.addProperty("isPending", false);
        return answer;
    }

    private JsonObject customerByEmail(String email) {
        for (JsonElement e : array(data, "customers")) {
            if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(email.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The customer with this mobile number (a supplier's is its telephone), or null. */
    private JsonObject customerByMobile(String mobile) {
        for (JsonElement e : array(data, "customers")) {
            JsonObject c = e.getAsJsonObject();
            String phone = c.has("supplier") ? str(c.getAsJsonObject("supplier"), "telephone") : str(c, "mobile");
            if (!phone.isEmpty() && phone.equals(mobile.trim())) return c;
        }
        return null;
    }

    private static int cartCountOf(JsonObject customer) {
        int count = 0;
        for (JsonElement item : array(customer, "cart")) count += item.getAsJsonObject().get("qty").getAsInt();
        return count;
    }

    // ---- marketplace ----

    /** The marketplace landing page: its layout variant (1 to 3) and the sellers' cards. */
    private JsonObject landingPageData(Request request) {
        JsonObject answer = success(new Ctx(request));
        int layout = (int) num(data.getAsJsonObject("marketplace"), "landingLayout");
        answer.addProperty("pageLayout", layout);
        answer.addProperty("layoutType", layout);
        answer.addProperty("visible", true);
        answer.add("sellersData", sellersView(""));
        return answer;
    }

    /** The sellers whose shop title holds "searchQuery" (any case), with their product counts. */
    private JsonObject sellerList(Request request) {
        JsonObject answer = success(new Ctx(request));
        answer.addProperty("displayBanner", false);
        answer.addProperty("topLabel", "Sellers");
        answer.addProperty("buttonNHeadingLabel", "Sell with us");
        answer.add("sellersData", sellersView(request.param("searchQuery", "")));
        return answer;
    }

    private JsonArray sellersView(String query) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(data, "sellers")) {
            JsonObject seller = e.getAsJsonObject();
            if (!str(seller, "shopTitle").toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))) continue;
            JsonObject view = new JsonObject();
            view.addProperty("sellerId", Integer.parseInt(str(seller, "id")));
            view.addProperty("logo", str(seller, "logo"));
            view.addProperty("shoptitle", str(seller, "shopTitle"));
            view.addProperty("shopTitle", str(seller, "shopTitle"));
            view.addProperty("companyLocality", str(sellerPage(seller), "location"));
            view.addProperty("productCount", String.valueOf(sellerProducts(str(seller, "id")).size()));
            list.add(view);
        }
        return list;
    }

    /** A seller's public profile: about, policies, counts, ratings averaged over its reviews, recent products. */
    private JsonObject sellerProfile(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = find(array(data, "sellers"), "id", request.param("sellerId", ""));
        if (seller == null) return failure("Unknown seller");
        JsonObject page = sellerPage(seller);
        JsonObject answer = success(ctx);
        answer.addProperty("sellerId", str(seller, "id"));
        answer.addProperty("shopTitle", str(seller, "shopTitle"));
        answer.addProperty("shopUrl", str(seller, "shopUrl"));
        answer.addProperty("profileImage", str(seller, "logo"));
        answer.addProperty("email", str(seller, "email"));
        for (String field : new String[] {"description", "returnPolicy", "shippingPolicy", "location", "bannerImage", "backgroundColor"}) {
            answer.addProperty(field, str(page, field));
        }
        List<JsonObject> reviews = sellerReviews(str(seller, "id"));
        answer.addProperty("feedbackCount", reviews.size());
        answer.addProperty("productCount", sellerProducts(str(seller, "id")).size());
        answer.addProperty("orderCount", (int) num(page, "orderCount"));
        double total = 0;
        for (String kind : new String[] {"price", "value", "quality"}) {
            double sum = 0;
            int[] stars = new int[6];
            for (JsonObject review : reviews) {
                int rating = (int) num(review, kind + "Rating");
                sum += rating;
                stars[Math.max(1, Math.min(5, rating))]++;
            }
            double average = reviews.isEmpty() ? 0 : sum / reviews.size();
            total += average;
            answer.addProperty("average" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + "Rating", Math.round(average * 10) / 10.0);
            for (int star = 1; star <= 5; star++) answer.addProperty(kind + star + "Star", stars[star]);
        }
        answer.addProperty("averageRating", String.format(Locale.ROOT, "%.1f", total / 3));
        JsonArray recent = new JsonArray();
        List<JsonObject> products = sellerProducts(str(seller, "id"));
        Collections.reverse(products);
        for (JsonObject product : products.subList(0, Math.min(4, products.size()))) recent.add(productView(product, ctx));
        answer.add("recentProductList", recent);
        JsonArray list = new JsonArray();
        for (JsonObject review : reviews.subList(0, Math.min(3, reviews.size()))) list.add(reviewView(review));
        answer.add("reviewList", list);
        return answer;
    }

    /** A page of a seller's reviews, newest first. */
    private JsonObject sellerReviewList(Request request) {
        String sellerId = request.param("sellerId", "");
        if (find(array(data, "sellers"), "id", sellerId) == null) return failure("Unknown seller");
        List<JsonObject> reviews = sellerReviews(sellerId);
        JsonObject answer = success(new Ctx(request));
        answer.addProperty("totalCount", reviews.size());
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray list = new JsonArray();
        for (JsonObject review : reviews.subList(Math.min(reviews.size(), (page - 1) * REVIEW_PAGE_SIZE), Math.min(reviews.size(), page * REVIEW_PAGE_SIZE))) {
            list.add(reviewView(review));
        }
        answer.add("reviewList", list);
        return answer;
    }

    /** A review as the app reads it: its ratings as percentages (4 stars = 80). */
    private static JsonObject reviewView(JsonObject review) {
        JsonObject view = review.deepCopy();
        for (String kind : new String[] {"priceRating", "valueRating", "qualityRating"}) view.addProperty(kind, (int) num(review, kind) * 20);
        return view;
    }

    /** Reviews per page of a seller's review list. */
    static final int REVIEW_PAGE_SIZE = 10;

    /** Stores a signed-in customer's review of a seller: ratings 1 to 5, nickname, summary and comment required. */
    private JsonObject saveReview(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to write a review.");
        String sellerId = request.param("sellerId", "");
        if (find(array(data, "sellers"), "id", sellerId) == null) return failure("Unknown seller");
        JsonObject review = new JsonObject();
        review.addProperty("sellerId", sellerId);
        for (String field : new String[] {"nickname", "summary", "comment"}) {
            if (request.param(field, "").trim().isEmpty()) return failure(field + " is required.");
        }
        review.addProperty("userName", request.param("nickname", ""));
        review.addProperty("summary", request.param("summary", ""));
        review.addProperty("comment", request.param("comment", ""));
        for (String kind : new String[] {"priceRating", "valueRating", "qualityRating"}) {
            int rating = Integer.parseInt(request.param(kind, "0"));
            if (rating < 1 || rating > 5) return failure("Ratings go from 1 to 5.");
            review.addProperty(kind, rating);
        }
        review.addProperty("date", java.time.LocalDate.now().toString());
        data.getAsJsonObject("marketplace").getAsJsonArray("reviews").add(review);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Your review was submitted.");
        return answer;
    }

    /** A signed-in customer asks to sell under a shop URL that no seller or earlier request holds. */
    private JsonObject becomeSeller(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in first.");
        String shopUrl = request.param("shopUrl", "").trim().toLowerCase(Locale.ROOT);
        if (shopUrl.isEmpty()) return failure("Shop URL is required.");
        if (find(array(data, "sellers"), "shopUrl", shopUrl) != null
                || find(array(data.getAsJsonObject("marketplace"), "sellerRequests"), "shopUrl", shopUrl) != null) {
            return failure("The shop URL " + shopUrl + " is already taken.");
        }
        JsonObject sellerRequest = new JsonObject();
        sellerRequest.addProperty("customerId", str(ctx.customer, "id"));
        sellerRequest.addProperty("shopUrl", shopUrl);
        data.getAsJsonObject("marketplace").getAsJsonArray("sellerRequests").add(sellerRequest);
        ctx.customer.addProperty("isSeller", true);
        ctx.customer.addProperty("isPendingSeller", true);
        JsonObject answer = success(ctx);
        answer.addProperty("isPending", true);
        answer.addProperty("message", "Your request to sell as " + shopUrl + " waits for approval.");
        return answer;
    }

    /** Stores a message to a seller: name, e-mail, subject and query required. */
    private JsonObject contactSeller(Request request) {
        String sellerId = request.param("sellerId", "");
        if (find(array(data, "sellers"), "id", sellerId) == null) return failure("Unknown seller");
        JsonObject message = new JsonObject();
        message.addProperty("sellerId", sellerId);
        for (String field : new String[] {"name", "email", "subject", "query"}) {
            if (request.param(field, "").trim().isEmpty()) return failure(field + " is required.");
            message.addProperty(field, request.param(field, ""));
        }
        message.addProperty("productId", request.param("productId", "0"));
        data.getAsJsonObject("marketplace").getAsJsonArray("sellerMessages").add(message);
        JsonObject answer = success(new Ctx(request));
        answer.addProperty("message", "Your message was sent to the seller.");
        return answer;
    }

    private JsonObject sellerPage(JsonObject seller) {
        JsonObject page = find(array(data.getAsJsonObject("marketplace"), "sellerPages"), "sellerId", str(seller, "id"));
        return page == null ? new JsonObject() : page;
    }

    private List<JsonObject> sellerProducts(String sellerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(data, "products")) if (str(e.getAsJsonObject(), "sellerId").equals(sellerId)) list.add(e.getAsJsonObject());
        return list;
    }

    /** A seller's reviews, newest first. */
    private List<JsonObject> sellerReviews(String sellerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(data.getAsJsonObject("marketplace"), "reviews")) {
            if (str(e.getAsJsonObject(), "sellerId").equals(sellerId)) list.add(0, e.getAsJsonObject());
        }
        return list;
    }

    /**
     * At sign-in the guest cart "quoteId" becomes the customer's: each of its lines adds to the customer's line of
     * the same product and options, or joins the cart; the guest cart is left empty.
     */
    private void takeGuestCart(Request request, JsonObject customer) {
        JsonObject guest = find(array(data, "guestCarts"), "id", request.param("quoteId", ""));
        if (guest == null) return;
        if (!customer.has("cart")) customer.add("cart", new JsonArray());
        JsonArray cart = customer.getAsJsonArray("cart");
        for (JsonElement e : array(guest, "cart")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            JsonObject same = sameLine(cart, str(line, "productId"), line.has("options") ? line.get("options") : new JsonObject());
            if (same != null) {
                same.addProperty("qty", same.get("qty").getAsInt() + line.get("qty").getAsInt());
            } else {
                line.addProperty("itemId", nextItemId(cart));
                cart.add(line);
            }
        }
        guest.add("cart", new JsonArray());
    }

    /** The cart's line of the product with these options, or null. */
    private static JsonObject sameLine(JsonArray cart, String productId, JsonElement options) {
        JsonObject line = null;
        for (JsonElement e : cart) {
            JsonObject item = e.getAsJsonObject();
            if (str(item, "productId").equals(productId) && (item.has("options") ? item.get("options") : new JsonObject()).equals(options)) line = item;
        }
        return line;
    }

    /** The id of an item added to the cart or the wishlist: one above its highest. */
    private static String nextItemId(JsonArray cart) {
        int lastId = 0;
        for (JsonElement e : cart) lastId = Math.max(lastId, Integer.parseInt(str(e.getAsJsonObject(), "itemId")));
        return String.valueOf(lastId + 1);
    }

    /** The cart's owner: the signed-in customer, else the guest cart "quoteId"; null when there is none. */
    private JsonObject cartOwner(Request request, Ctx ctx) {
        return ctx.customer != null ? ctx.customer : find(array(data, "guestCarts"), "id", request.param("quoteId", ""));
    }

    /** The cart: its lines with prices, the coupon, and the totals summed from them in the asked currency. */
    private JsonObject cartDetails(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject owner = cartOwner(request, ctx);
        JsonObject answer = success(ctx);
        JsonArray items = new JsonArray();
        // a cart with a product out of stock can't be bought
        boolean available = true;
        for (JsonElement e : owner == null ? new JsonArray() : array(owner, "cart")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
            if (product == null) continue;
            JsonObject view = productView(product, ctx);
            BigDecimal unit = view.get("specialPrice").getAsBigDecimal().signum() > 0 ? view.get("specialPrice").getAsBigDecimal() : view.get("price").getAsBigDecimal();
            int qty = line.get("qty").getAsInt();
            BigDecimal lineTotal = unit.multiply(BigDecimal.valueOf(qty));
            JsonObject item = new JsonObject();
            item.addProperty("id", str(line, "itemId"));
            item.addProperty("productId", str(product, "entityId"));
            item.addProperty("name", str(view, "name"));
            item.addProperty("image", str(view, "thumbNail"));
            item.addProperty("dominantColor", str(view, "dominantColor"));
            item.addProperty("qty", String.valueOf(qty));
            item.addProperty("price", view.get("price").getAsBigDecimal());
            item.addProperty("finalPrice", unit);
            item.addProperty("formattedPrice", format(view.get("price").getAsBigDecimal(), ctx));
            item.addProperty("formattedFinalPrice", format(unit, ctx));
            item.addProperty("subTotal", format(lineTotal, ctx));
            item.addProperty("canMoveToWishlist", ctx.customer != null);
            item.add("options", optionLabels(product, line.has("options") ? line.getAsJsonObject("options") : new JsonObject()));
            items.add(item);
            available &= inStock(product);
        }
        answer.add("items", items);
        BigDecimal[] sums = owner == null ? new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO} : cartSums(owner, ctx);
        BigDecimal subtotal = sums[0], discount = sums[1];
        answer.addProperty("cartCount", sums[2].intValue());
        String code = owner == null ? "" : str(owner, "couponCode");
        JsonObject coupon = find(array(data, "coupons"), "code", code);
        BigDecimal grandTotal = subtotal.subtract(discount);
        answer.addProperty("couponCode", coupon == null ? "" : code);
        JsonArray totals = new JsonArray();
        totals.add(total("Subtotal", format(subtotal, ctx)));
        if (coupon != null) totals.add(total("Discount (" + code + ")", "-" + format(discount, ctx)));
        totals.add(total("Grand Total", format(grandTotal, ctx)));
        answer.add("totalsData", totals);
        answer.addProperty("cartTotal", format(grandTotal, ctx));
        answer.addProperty("isCheckoutAllowed", items.size() > 0 && available);
        answer.addProperty("isAllowedGuestCheckout", data.has("allowGuestCheckout") && data.get("allowGuestCheckout").getAsBoolean());
        answer.addProperty("isVirtual", owner != null && isVirtual(owner));
        // cross-sell: the products sharing a category with a line of the cart, not in the cart
        JsonArray crossSell = new JsonArray();
        for (JsonElement e : array(data, "products")) {
            JsonObject other = e.getAsJsonObject();
            boolean inCart = false, shared = false;
            for (JsonElement line : owner == null ? new JsonArray() : array(owner, "cart")) {
                JsonObject product = find(array(data, "products"), "entityId", str(line.getAsJsonObject(), "productId"));
                inCart |= str(other, "entityId").equals(str(line.getAsJsonObject(), "productId"));
                for (JsonElement c : product == null ? new JsonArray() : array(product, "categoryIds")) shared |= array(other, "categoryIds").contains(c);
            }
            if (shared && !inCart) crossSell.add(productView(other, ctx));
        }
        answer.add("crossSellList", crossSell);
        return answer;
    }

    /** A cart of virtual and downloadable products only, which ships nothing. */
    private boolean isVirtual(JsonObject owner) {
        boolean virtual = array(owner, "cart").size() > 0;
        for (JsonElement e : array(owner, "cart")) {
            JsonObject product = find(array(data, "products"), "entityId", str(e.getAsJsonObject(), "productId"));
            virtual &= product != null && ("virtual".equals(str(product, "typeId")) || "downloadable".equals(str(product, "typeId")));
        }
        return virtual;
    }

    private static JsonObject total(String title, String value) {
        JsonObject total = new JsonObject();
        total.addProperty("title", title);
        total.addProperty("value", value);
        return total;
    }

    /** Sets the quantities "itemQtys" (a JSON array) of the lines "itemIds" (the same order); answers the cart. */
    private JsonObject updateCart(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject owner = cartOwner(request, ctx);
        if (owner == null) return failure("Your cart is empty.");
        JsonArray ids = new JsonParser().parse(request.param("itemIds", "[]")).getAsJsonArray();
        JsonArray qtys = new JsonParser().parse(request.param("itemQtys", "[]")).getAsJsonArray();
        if (ids.size() != qtys.size()) return failure("Please update the cart again.");
        for (int i = 0; i < ids.size(); i++) {
            if (qtys.get(i).getAsInt() < 1) return failure("Please enter a quantity of at least 1.");
        }
        for (int i = 0; i < ids.size(); i++) {
            JsonObject line = find(array(owner, "cart"), "itemId", ids.get(i).getAsString());
            if (line != null) line.addProperty("qty", qtys.get(i).getAsInt());
        }
        return cartDetails(request);
    }

    /** Takes the line "itemId" out of the cart. */
    private JsonObject removeCartItem(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject owner = cartOwner(request, ctx);
        JsonObject line = owner == null ? null : find(array(owner, "cart"), "itemId", request.param("itemId", ""));
        if (line == null) return failure("This item is not in your cart.");
        owner.getAsJsonArray("cart").remove(line);
        JsonObject answer = success(ctx);
        answer.addProperty("cartCount", cartCountOf(owner));
        answer.addProperty("message", "The item was removed from your cart.");
        return answer;
    }

    /** Moves the customer's cart line "itemId" to the wishlist (once per product). */
    private JsonObject wishlistFromCart(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to use your wishlist.");
        JsonObject line = find(array(ctx.customer, "cart"), "itemId", request.param("itemId", ""));
        if (line == null) return failure("This item is not in your cart.");
        ctx.customer.getAsJsonArray("cart").remove(line);
        if (!ctx.customer.has("wishlist")) ctx.customer.add("wishlist", new JsonArray());
        JsonArray wishlist = ctx.customer.getAsJsonArray("wishlist");
        if (find(wishlist, "productId", str(line, "productId")) == null) {
            JsonObject item = new JsonObject();
            item.addProperty("itemId", nextItemId(wishlist));
            item.addProperty("productId", str(line, "productId"));
            if (line.has("options")) item.add("options", line.get("options"));
            wishlist.add(item);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The item was moved to your wishlist.");
        return answer;
    }

    /** Applies the coupon "couponCode" of the shop's coupons to the cart, or takes it off when "removeCoupon" is 1. */
    private JsonObject applyCoupon(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject owner = cartOwner(request, ctx);
        if (owner == null || array(owner, "cart").size() == 0) return failure("Your cart is empty.");
        String code = request.param("couponCode", "").trim();
        JsonObject answer = success(ctx);
        if ("1".equals(request.param("removeCoupon", "0"))) {
            owner.remove("couponCode");
            answer.addProperty("message", "The coupon code was removed.");
            return answer;
        }
        if (code.isEmpty() || find(array(data, "coupons"), "code", code) == null) {
            return failure("The coupon code \"" + code + "\" is not valid.");
        }
        owner.addProperty("couponCode", code);
        answer.addProperty("message", "You used coupon code \"" + code + "\".");
        return answer;
    }

    /** Empties the cart. */
    private JsonObject emptyCart(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject owner = cartOwner(request, ctx);
        if (owner != null) {
            owner.add("cart", new JsonArray());
            owner.remove("couponCode");
        }
        JsonObject answer = success(ctx);
        answer.addProperty("cartCount", 0);
        answer.addProperty("message", "Your cart is empty now.");
        return answer;
    }

    // ---- checkout: the cart's owner keeps the shipping address and method chosen, then the order is made from the cart ----

    /** The customer's saved addresses to ship to (a guest has none and types one in). */
    private JsonObject checkoutAddressInfo(Request request) {
        Ctx ctx = new Ctx(request);
        if (unknownCustomer(request, ctx) != null) return unknownCustomer(request, ctx);
        JsonObject answer = success(ctx);
        JsonArray addresses = new JsonArray();
        for (JsonElement e : ctx.customer == null ? new JsonArray() : array(ctx.customer, "addresses")) {
            JsonObject address = new JsonObject();
            address.addProperty("id", str(e.getAsJsonObject(), "entity_id"));
            address.addProperty("type", "saved");
            address.addProperty("value", oneLine(e.getAsJsonObject()));
            addresses.add(address);
        }
        answer.add("addressData", addresses);
        return answer;
    }

    private static String oneLine(JsonObject address) {
        StringBuilder text = new StringBuilder(str(address, "firstname") + " " + str(address, "lastname"));
        for (JsonElement line : array(address, "street")) {
            if (!line.getAsString().isEmpty()) text.append(", ").append(line.getAsString());
        }
        return text + ", " + str(address, "city") + " " + str(address, "postcode") + ", " + str(address, "country_id");
    }

    /**
     * Ships the cart to "shippingData" ({addressId} of a saved address, or "new" with newAddress) and answers the
     * shop's shipping methods with their rates for this cart: a rate per item, free above a subtotal.
     */
    private JsonObject shippingMethods(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject owner = cartOwner(request, ctx);
        if (owner == null || array(owner, "cart").size() == 0) return failure("Your cart is empty.");
        JsonObject shippingData = new JsonParser().parse(request.param("shippingData", "{}")).getAsJsonObject();
        JsonObject address = chosenAddress(shippingData, ctx);
        if (address == null) return failure("Please select a shipping address.");
        owner.add("shippingAddress", address);
        JsonObject answer = success(ctx);
        JsonArray options = new JsonArray();
        for (JsonElement e : array(data, "shippingMethods")) {
            if (!offered(e.getAsJsonObject(), owner, ctx)) continue;
            JsonObject option = new JsonObject();
            option.addProperty("code", str(e.getAsJsonObject(), "code"));
            option.addProperty("title", str(e.getAsJsonObject(), "title"));
            option.addProperty("price", format(shippingRate(e.getAsJsonObject(), owner, ctx), ctx));
            options.add(option);
        }
        answer.add("shippingMethods", options);
        answer.addProperty("isNew", ctx.customer == null || array(ctx.customer, "orders").size() == 0);
        answer.addProperty("isDefault", data.has("checkoutTerms"));
        answer.addProperty("title", data.has("checkoutTerms") ? "I agree to the terms and conditions" : "");
        return answer;
    }

    /** The address of shippingData: the customer's saved address "addressId", or the one typed in ("new"). */
    private static JsonObject chosenAddress(JsonObject shippingData, Ctx ctx) {
        String id = shippingData.has("addressId") ? shippingData.get("addressId").getAsString() : "0";
        if ("new".equals(id) && shippingData.has("newAddress")) {
            JsonObject typed = shippingData.getAsJsonObject("newAddress");
            return str(typed, "firstname").isEmpty() || str(typed, "city").isEmpty() ? null : typed;
        }
        return ctx.customer == null ? null : find(array(ctx.customer, "addresses"), "entity_id", id);
    }

    /** A method with "freeAbove" is offered only to a cart whose subtotal reaches it. */
    private boolean offered(JsonObject method, JsonObject owner, Ctx ctx) {
        return !method.has("freeAbove") || cartSums(owner, ctx)[0].compareTo(money(num(method, "freeAbove"), ctx)) >= 0;
    }

    /** The rate per item times the items of the cart. */
    private BigDecimal shippingRate(JsonObject method, JsonObject owner, Ctx ctx) {
        return money(num(method, "perItem"), ctx).multiply(cartSums(owner, ctx)[2]);
    }

    /** Subtotal, discount and item count of the owner's cart in the asked currency, summed as the cart sheet shows them. */
    private BigDecimal[] cartSums(JsonObject owner, Ctx ctx) {
        BigDecimal subtotal = BigDecimal.ZERO;
        int count = 0;
        for (JsonElement e : array(owner, "cart")) {
            JsonObject product = find(array(data, "products"), "entityId", str(e.getAsJsonObject(), "productId"));
            if (product == null) continue;
            JsonObject view = productView(product, ctx);
            BigDecimal unit = view.get("specialPrice").getAsBigDecimal().signum() > 0 ? view.get("specialPrice").getAsBigDecimal() : view.get("price").getAsBigDecimal();
            int qty = e.getAsJsonObject().get("qty").getAsInt();
            subtotal = subtotal.add(unit.multiply(BigDecimal.valueOf(qty)));
            count += qty;
        }
        JsonObject coupon = find(array(data, "coupons"), "code", str(owner, "couponCode"));
        BigDecimal discount = coupon == null ? BigDecimal.ZERO
                : subtotal.multiply(BigDecimal.valueOf(num(coupon, "percent"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return new BigDecimal[] {subtotal, discount, BigDecimal.valueOf(count)};
    }

    /** Sets the cart's "shippingMethod" and answers the payment methods and the order to review with its totals. */
    private JsonObject reviewAndPayment(Request request) {
        Ctx ctx = new Ctx(request);
        if (unknownCustomer(request, ctx) != null) return unknownCustomer(request, ctx);
        JsonObject owner = cartOwner(request, ctx);
        if (owner == null || array(owner, "cart").size() == 0) return failure("Your cart is empty.");
        // a virtual cart ships nothing: no method, no address
        boolean virtual = isVirtual(owner);
        JsonObject method = virtual ? null : find(array(data, "shippingMethods"), "code", request.param("shippingMethod", ""));
        if (!virtual && (method == null || !offered(method, owner, ctx) || !owner.has("shippingAddress"))) return failure("Please select a shipping method.");
        if (method != null) owner.addProperty("shippingMethod", str(method, "code"));
        JsonObject answer = success(ctx);
        answer.add("paymentMethods", array(data, "paymentMethods"));
        JsonObject review = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement e : array(cartDetails(request), "items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("productName", str(line, "name"));
            item.addProperty("qty", str(line, "qty"));
            item.addProperty("price", str(line, "formattedFinalPrice"));
            item.addProperty("subTotal", str(line, "subTotal"));
            item.addProperty("thumbNail", str(line, "image"));
            items.add(item);
        }
        review.add("items", items);
        review.add("totals", orderTotals(owner, method, ctx).get("totals"));
        answer.add("orderReviewData", review);
        answer.addProperty("total", str(orderTotals(owner, method, ctx), "grandTotal"));
        answer.addProperty("shipping", method == null ? "" : str(method, "title"));
        answer.addProperty("termsEnabled", data.has("checkoutTerms"));
        answer.addProperty("termsRequired", data.has("checkoutTerms"));
        answer.addProperty("gdprEnabled", data.has("checkoutTerms"));
        answer.addProperty("paymentData", data.has("checkoutTerms") ? str(data, "checkoutTerms") : "");
        return answer;
    }

    /** The order's totals: {totals: [title, value], grandTotal} with shipping by the method (none: null) and the coupon's discount. */
    private JsonObject orderTotals(JsonObject owner, JsonObject method, Ctx ctx) {
        BigDecimal[] sums = cartSums(owner, ctx);
        BigDecimal shipping = method == null ? BigDecimal.ZERO : shippingRate(method, owner, ctx);
        BigDecimal grandTotal = sums[0].subtract(sums[1]).add(shipping);
        JsonArray totals = new JsonArray();
        totals.add(total("Subtotal", format(sums[0], ctx)));
        if (sums[1].signum() > 0) totals.add(total("Discount (" + str(owner, "couponCode") + ")", "-" + format(sums[1], ctx)));
        if (method != null) totals.add(total("Shipping (" + str(method, "title") + ")", format(shipping, ctx)));
        totals.add(total("Grand Total", format(grandTotal, ctx)));
        JsonObject answer = new JsonObject();
        answer.add("totals", totals);
        answer.addProperty("grandTotal", format(grandTotal, ctx));
        return answer;
    }

    /**
     * Places the order of the cart, shipped as chosen and paid by "method": a method the shop settles itself (cash on
     * delivery, check) makes a pending order; one of an outside provider is not paid here, so the order waits for its
     * payment page. The order is kept with the shop's orders and the cart is emptied. Back from that page
     * ("extraOption" the order's number) the order is answered as placed.
     */
    private JsonObject saveOrder(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject placed = find(array(data, "orders"), "incrementId", request.param("extraOption", ""));
        if (placed != null && str(placed, "customerId").equals(ctx.customer == null ? "" : str(ctx.customer, "id"))) {
            // back from the provider's page: the order it was for, as placed
            JsonObject answer = success(ctx);
            answer.addProperty("orderId", str(placed, "incrementId"));
            answer.addProperty("incrementId", str(placed, "incrementId"));
            answer.addProperty("message", "Your order # " + str(placed, "incrementId") + " has been placed.");
            return answer;
        }
        JsonObject owner = cartOwner(request, ctx);
        if (owner == null || array(owner, "cart").size() == 0) return failure("Your cart is empty.");
        boolean virtual = isVirtual(owner);
        JsonObject shippingMethod = virtual ? null : find(array(data, "shippingMethods"), "code", str(owner, "shippingMethod"));
        if (!virtual && (shippingMethod == null || !offered(shippingMethod, owner, ctx) || !owner.has("shippingAddress"))) return failure("Please select a shipping method.");
        JsonObject payment = find(array(data, "paymentMethods"), "code", request.param("method", ""));
        if (payment == null) return failure("Please select a payment method.");
        JsonObject billingData = new JsonParser().parse(request.param("billingData", "{}")).getAsJsonObject();
        JsonObject billing = billingData.has("sameAsShipping") && billingData.get("sameAsShipping").getAsInt() == 1
                ? owner.getAsJsonObject("shippingAddress") : chosenAddress(billingData, ctx);
        if (billing == null) return failure("Please select a billing address.");
        if (!data.has("orders")) data.add("orders", new JsonArray());
        JsonArray orders = data.getAsJsonArray("orders");
        JsonObject order = new JsonObject();
        String incrementId = String.valueOf(100000001 + orders.size());
        boolean outside = payment.has("outside") && payment.get("outside").getAsBoolean();
        order.addProperty("incrementId", incrementId);
        order.addProperty("customerId", ctx.customer == null ? "" : str(ctx.customer, "id"));
        order.addProperty("status", outside ? "pending_payment" : "pending");
        order.addProperty("paymentMethod", str(payment, "code"));
        order.addProperty("shippingMethod", shippingMethod == null ? "" : str(shippingMethod, "code"));
        // a guest's order is known by the guest cart it came from (its payment page)
        order.addProperty("quoteId", ctx.customer == null ? request.param("quoteId", "") : "");
        if (owner.has("shippingAddress")) order.add("shippingAddress", owner.getAsJsonObject("shippingAddress"));
        order.add("billingAddress", billing);
        order.add("items", array(cartDetails(request), "items"));
        JsonObject totals = orderTotals(owner, shippingMethod, ctx);
        order.add("totals", totals.get("totals"));
        order.addProperty("grandTotal", str(totals, "grandTotal"));
        order.addProperty("date", java.time.LocalDate.now().toString());
        order.add("lines", owner.getAsJsonArray("cart").deepCopy());
        orders.add(order);
        if (ctx.customer != null) {
            if (!ctx.customer.has("orders")) ctx.customer.add("orders", new JsonArray());
            ctx.customer.getAsJsonArray("orders").add(incrementId);
        }
        owner.add("cart", new JsonArray());
        owner.remove("couponCode");
        owner.remove("shippingAddress");
        owner.remove("shippingMethod");
        JsonObject answer = success(ctx);
        answer.addProperty("cartCount", 0);
        answer.addProperty("orderId", incrementId);
        answer.addProperty("incrementId", incrementId);
        answer.addProperty("message", "Your order # " + incrementId + " has been placed.");
        answer.addProperty("webPayment", outside);
        return answer;
    }

    /**
     * The outside payment provider's page (a plain stand-in: it takes no payment, so the order stays unpaid): the
     * order awaiting payment (the customer's last one, or a guest's from the guest cart "quoteId"), with the links the
     * provider ends on, success and cancel.
     */
    private JsonObject paymentPage(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject order = null;
        for (JsonElement e : array(data, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if ("pending_payment".equals(str(o, "status")) && str(o, "customerId").equals(ctx.customer == null ? "" : str(ctx.customer, "id"))
                    && (ctx.customer != null || str(o, "quoteId").equals(request.param("quoteId", "")))) order = o;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("html", order == null ? "<html><body><p>No order awaits payment.</p>"
                + "<a href=\"/mobilehttp/checkout/payuredirect/?status=cancel\">Back</a></body></html>"
                : "<html><body><p>Order # " + str(order, "incrementId") + ": " + str(order, "grandTotal") + "</p>"
                + "<a id=\"pay\" href=\"/checkout/onepage/success/" + str(order, "incrementId") + "\">Pay</a> "
                + "<a id=\"cancel\" href=\"/mobilehttp/checkout/payuredirect/?status=cancel\">Cancel</a></body></html>");
        return answer;
    }

    private static void page(HttpExchange exchange, String html) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " 200");
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A CMS page in the store's language. */
    private JsonObject cmsData(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject page = find(array(data, "cmsPages"), "id", request.param("id", ""));
        if (page == null) return failure("No such page");
        JsonObject answer = success(ctx);
        answer.addProperty("title", text(page, "title", ctx));
        answer.addProperty("content", text(page, "content", ctx));
        return answer;
    }

    /** The notifications in the store's language; product and category ones carry their names. */
    private JsonObject notificationList(Request request) {
        Ctx ctx = new Ctx(request);
        JsonArray list = new JsonArray();
        for (JsonElement e : array(data, "notifications")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject view = new JsonObject();
            for (String field : new String[] {"id", "notificationType", "productId", "categoryId", "dominantColor"}) {
                if (n.has(field)) view.addProperty(field, str(n, field));
            }
            view.addProperty("title", text(n, "title", ctx));
            view.addProperty("content", text(n, "content", ctx));
            JsonObject product = n.has("productId") ? find(array(data, "products"), "entityId", str(n, "productId")) : null;
            if (product != null) view.addProperty("productName", text(product, "name", ctx));
            JsonObject category = n.has("categoryId") ? find(array(data, "categories"), "id", str(n, "categoryId")) : null;
            if (category != null) view.addProperty("categoryName", text(category, "name", ctx));
            list.add(view);
        }
        JsonObject answer = success(ctx);
        answer.add("notificationList", list);
        return answer;
    }

    /** The page of a notification of the "others" type. */
    private JsonObject otherNotificationData(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject n = find(array(data, "notifications"), "id", request.param("notificationId", ""));
        if (n == null || !"others".equals(str(n, "notificationType"))) return failure("No such notification");
        JsonObject answer = success(ctx);
        answer.addProperty("title", text(n, "title", ctx));
        answer.addProperty("content", text(n, "content", ctx));
        return answer;
    }

    /** Keeps a contact request; name, e-mail and message are required. */
    /** Keeps a device's push token with its customer (none for a guest); a token registered again moves. */
    private JsonObject registerDevice(Request request) {
        Ctx ctx = new Ctx(request);
        String token = request.param("token", "").trim();
        if (token.isEmpty()) return failure("The token is required.");
        if (!data.has("devices")) data.add("devices", new JsonArray());
        JsonArray devices = data.getAsJsonArray("devices");
        JsonObject device = find(devices, "token", token);
        if (device == null) devices.add(device = new JsonObject());
        device.addProperty("token", token);
        device.addProperty("os", request.param("os", ""));
        device.addProperty("customerEmail", ctx.customer == null ? "" : str(ctx.customer, "email"));
        return success(ctx);
    }

    private JsonObject contactPost(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject contact = new JsonObject();
        for (String field : new String[] {"name", "email", "telephone", "comment"}) {
            String value = request.param(field, "").trim();
            if (value.isEmpty() && !field.equals("telephone")) return failure("The " + field + " is required.");
            contact.addProperty(field, value);
        }
        if (!contact.get("email").getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return failure("The e-mail is not valid.");
        contact.addProperty("storeId", ctx.storeId);
        if (!data.has("contactRequests")) data.add("contactRequests", new JsonArray());
        data.getAsJsonArray("contactRequests").add(contact);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Thanks for contacting us. We will reply as soon as possible.");
        return answer;
    }

    // ---- B2B suppliers ----

    /** Step one of the supplier sign-up: the e-mail must not belong to an account yet. */
    private JsonObject validateSupplierEmail(Request request) {
        String email = request.param("email", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return failure("The e-mail is not valid.");
        if (customerByEmail(email) != null) return failure("There is already an account with the e-mail address " + email + ".");
        return success(new Ctx(request));
    }

    /** The countries and their regions the sign-up form offers. */
    private JsonObject supplierCreateAccountFormData(Request request) {
        JsonObject answer = success(new Ctx(request));
        answer.add("countryData", array(data, "countries").deepCopy());
        return answer;
    }

    /** A shop URL is free when no seller or supplier uses it yet. */
    private JsonObject verifyShopUrl(Request request) {
        String url = request.param("profileUrl", "").trim();
        if (url.isEmpty() || shopUrlTaken(url, null)) return failure("This shop URL is not available.");
        return success(new Ctx(request));
    }

    private boolean shopUrlTaken(String url, JsonObject except) {
        for (JsonElement e : array(data, "sellers")) {
            if (str(e.getAsJsonObject(), "shopUrl").equalsIgnoreCase(url)) return true;
        }
        for (JsonElement e : array(data, "customers")) {
            JsonObject supplier = e.getAsJsonObject().getAsJsonObject("supplier");
            if (supplier != null && e != except && str(supplier, "shopUrl").equalsIgnoreCase(url)) return true;
        }
        return false;
    }

    /**
     * Registers a supplier: a new customer account with its company, shop URL and address, signed in at once, and the
     * seller of the account's id, its company the shop's title.
     */
    private JsonObject createSupplierAccount(Request request) {
        Ctx ctx = new Ctx(request);
        String email = request.param("email", "");
        if (customerByEmail(email) != null) return failure("There is already an account with the e-mail address " + email + ".");
        if (request.param("password", "").length() < 6) return failure("The password must have at least 6 characters.");
        for (String field : new String[] {"firstname", "lastname", "companyUrl", "countryId", "city"}) {
            if (request.param(field, "").isEmpty()) return failure("The " + field + " is required.");
        }
        String shopUrl = request.param("companyUrl", "").trim();
        if (shopUrlTaken(shopUrl, null)) return failure("This shop URL is not available.");
        JsonObject customer = new JsonObject();
        customer.addProperty("id", String.valueOf(array(data, "customers").size() + 1));
        customer.addProperty("email", email.trim());
        customer.addProperty("password", request.param("password", ""));
        customer.addProperty("firstname", request.param("firstname", ""));
        customer.addProperty("lastname", request.param("lastname", ""));
        customer.addProperty("token", "token-" + str(customer, "id") + "-" + UUID.randomUUID());
        customer.addProperty("isSeller", true);
        customer.addProperty("sellerId", str(customer, "id"));
        customer.addProperty("isSupplier", true);
        customer.add("cart", new JsonArray());
        customer.add("wishlist", new JsonArray());
        JsonObject supplier = new JsonObject();
        supplier.addProperty("company", request.param("company", ""));
        supplier.addProperty("shopUrl", shopUrl);
        supplier.addProperty("telephone", request.param("telephone", ""));
        supplier.addProperty("verified", false);
        supplier.add("categories", new JsonArray());
        JsonObject address = new JsonObject();
        address.addProperty("country", request.param("countryId", ""));
        address.addProperty("region", request.param("region", ""));
        address.addProperty("region_id", Integer.parseInt(request.param("regionId", "0")));
        address.addProperty("city", request.param("city", ""));
        JsonArray street = new JsonParser().parse(request.param("street", "[]")).getAsJsonArray();
        address.addProperty("street", street.size() > 0 ? street.get(0).getAsString() : "");
        address.addProperty("postcode", request.param("postcode", ""));
        supplier.add("address", address);
        supplier.add("overview", new JsonObject());
        customer.add("supplier", supplier);
        data.getAsJsonArray("customers").add(customer);
        JsonObject seller = new JsonObject();
        seller.addProperty("id", str(customer, "id"));
        seller.addProperty("shopTitle", request.param("company", ""));
        seller.addProperty("shopUrl", shopUrl);
        seller.addProperty("email", str(customer, "email"));
        data.getAsJsonArray("sellers").add(seller);
        JsonObject answer = success(ctx);
        answer.addProperty("customerToken", str(customer, "token"));
        answer.addProperty("customerName", (str(customer, "firstname") + " " + str(customer, "lastname")).trim());
        answer.addProperty("customerEmail", str(customer, "email"));
        answer.addProperty("isSeller", true);
        answer.addProperty("message", "Your supplier account was created.");
        return answer;
    }

    /** The name of the country's region with this id; the typed name where the country lists no such region. */
    private String regionName(String country, String regionId, String typed) {
        for (JsonElement c : array(data, "countries")) {
            if (!str(c.getAsJsonObject(), "country_id").equals(country)) continue;
            for (JsonElement r : array(c.getAsJsonObject(), "regions")) {
                if (str(r.getAsJsonObject(), "region_id").equals(regionId)) return str(r.getAsJsonObject(), "name");
            }
        }
        return typed;
    }

    /** The signed-in supplier, or null. */
    private static JsonObject supplierOf(Ctx ctx) {
        return ctx.customer == null ? null : ctx.customer.getAsJsonObject("supplier");
    }

    /** The supplier's e-mail and whether it is verified yet. */
    private JsonObject verificationData(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject supplier = supplierOf(ctx);
        if (supplier == null) return failure("Please sign in as a supplier.");
        JsonObject answer = success(ctx);
        answer.addProperty("email", str(ctx.customer, "email"));
        answer.addProperty("isVerified", supplier.get("verified").getAsBoolean());
        return answer;
    }

    /** Sends the supplier a verification mail (counted), unless already verified. */
    private JsonObject verificationSend(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject supplier = supplierOf(ctx);
        if (supplier == null) return failure("Please sign in as a supplier.");
        if (supplier.get("verified").getAsBoolean()) return failure("Your account is already verified.");
        supplier.addProperty("verificationMails", (int) num(supplier, "verificationMails") + 1);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "A verification mail was sent to " + str(ctx.customer, "email") + ".");
        return answer;
    }

    /** The supplier's account settings: company, overview, contact person, shop URLs, categories and the countries. */
    private JsonObject supplierSettings(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject supplier = supplierOf(ctx);
        if (supplier == null) return failure("Please sign in as a supplier.");
        JsonObject answer = success(ctx);
        JsonObject address = supplier.getAsJsonObject("address");
        JsonObject info = new JsonObject();
        info.addProperty("companyName", str(supplier, "company"));
        info.addProperty("companyTagLine", str(supplier, "tagline"));
        info.addProperty("registeredIn", str(supplier, "registeredIn"));
        info.addProperty("teamSize", str(supplier, "teamSize"));
        info.addProperty("certification", str(supplier, "certification"));
        JsonObject operational = new JsonObject();
        for (String field : new String[] {"country", "region", "city", "street", "postcode"}) operational.addProperty(field, str(address, field));
        operational.addProperty("regionId", (int) num(address, "region_id"));
        operational.addProperty("telephone", str(supplier, "telephone"));
        info.add("operatioanlAddress", operational);
        info.add("corporateAddress", supplier.has("corporateAddress") ? supplier.get("corporateAddress").deepCopy() : operational.deepCopy());
        info.addProperty("sellerLogo", str(supplier, "logo"));
        info.addProperty("bannerPic", str(supplier, "banner"));
        answer.add("companyInfo", info);
        JsonObject overview = supplier.getAsJsonObject("overview").deepCopy();
        for (String social : new String[] {"twitter", "facebook", "instagram", "gplus", "youtube", "vimeo", "pinterest"}) {
            if (!overview.has(social + "Active")) overview.addProperty(social + "Active", false);
        }
        answer.add("companyOverview", overview);
        JsonObject person = new JsonObject();
        person.addProperty("firstName", str(ctx.customer, "firstname"));
        person.addProperty("lastName", str(ctx.customer, "lastname"));
        person.addProperty("supplierRole", str(supplier, "role"));
        JsonObject defaultAddress = address.deepCopy();
        defaultAddress.addProperty("telephone", str(supplier, "telephone"));
        defaultAddress.addProperty("email", str(ctx.customer, "email"));
        person.add("defaultAddress", defaultAddress);
        JsonObject responseDetails = new JsonObject();
        responseDetails.addProperty("from", str(supplier, "responseFrom"));
        responseDetails.addProperty("to", str(supplier, "responseTo"));
        person.add("responseDetails", responseDetails);
        person.addProperty("supplierResponseTimeUnit", str(supplier, "responseUnit"));
        person.add("units", array(data, "responseTimeUnits").deepCopy());
        answer.add("supplierInformation", person);
        JsonObject urls = new JsonObject();
        String base = "http://127.0.0.1/marketplace/";
        for (String page : new String[] {"profile", "collection", "review", "location", "policy"}) {
            urls.addProperty(page + "Url", base + page + "/shop/" + str(supplier, "shopUrl"));
            urls.addProperty(page + "RequestedUrl", str(supplier, page + "RequestedUrl"));
        }
        answer.add("urlSettings", urls);
        JsonObject categories = new JsonObject();
        JsonArray selected = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonElement e : array(data, "categories")) {
            JsonObject category = new JsonObject();
            category.addProperty("id", str(e.getAsJsonObject(), "id"));
            category.addProperty("categoryName", text(e.getAsJsonObject(), "name", ctx));
            // The supplier's categories come shown in "selected"; the others unchecked in "all".
            boolean chosen = array(supplier, "categories").contains(e.getAsJsonObject().get("id"));
            category.addProperty(chosen ? "visible" : "selected", chosen);
            (chosen ? selected : all).add(category);
        }
        categories.add("selected", selected);
        categories.add("all", all);
        answer.add("categories", categories);
        answer.add("countryData", array(data, "countries").deepCopy());
        return answer;
    }

    /** Saves one section of the supplier's settings: company overview, supplier info or categories. */
    private JsonObject supplierInfoUpdate(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject supplier = supplierOf(ctx);
        if (supplier == null) return failure("Please sign in as a supplier.");
        String section = request.param("section", "");
        if (section.equals("company_overview")) {
            JsonObject overview = new JsonObject();
            overview.addProperty("description", request.param("company_description", ""));
            overview.addProperty("metaKeyword", request.param("meta_keyword", ""));
            overview.addProperty("metaDescription", request.param("meta_description", ""));
            String[][] socials = {{"twitter", "tw"}, {"facebook", "fb"}, {"instagram", "instagram"}, {"gplus", "gplus"},
                    {"youtube", "youtube"}, {"vimeo", "vimeo"}, {"pinterest", "pinterest"}};
            for (String[] social : socials) {
                overview.addProperty(social[0] + "Active", request.param(social[1] + "_active", "0").equals("1"));
                overview.addProperty(social[0] + "Id", request.param(social[0] + "_id", ""));
            }
            overview.addProperty("taxvat", request.param("taxvat", ""));
            supplier.add("overview", overview);
        } else if (section.equals("supplier_info")) {
            if (request.param("firstname", "").isEmpty() || request.param("lastname", "").isEmpty()) return failure("The name is required.");
            ctx.customer.addProperty("firstname", request.param("firstname", ""));
            ctx.customer.addProperty("lastname", request.param("lastname", ""));
            supplier.addProperty("role", request.param("wk_supplier_role", ""));
            supplier.addProperty("responseFrom", request.param("wk_supplier_response_from_time", ""));
            supplier.addProperty("responseTo", request.param("wk_supplier_response_to_time", ""));
            supplier.addProperty("responseUnit", request.param("wk_supplier_response_time_unit", ""));
            supplier.addProperty("telephone", request.param("phone", ""));
            JsonObject address = supplier.getAsJsonObject("address");
            address.addProperty("country", request.param("country_id", ""));
            address.addProperty("region", regionName(request.param("country_id", ""), request.param("state_id", "0"), request.param("state", "")));
            address.addProperty("region_id", Integer.parseInt(request.param("state_id", "0")));
            address.addProperty("city", request.param("city", ""));
            address.addProperty("street", request.param("address", ""));
            address.addProperty("postcode", request.param("postcode", ""));
        } else if (section.equals("company_info")) {
            if (request.param("wk_supplier_company_name", "").trim().isEmpty()) return failure("The company name is required.");
            String[][] fields = {{"company", "wk_supplier_company_name"}, {"tagline", "wk_supplier_company_tagline"},
                    {"registeredIn", "wk_supplier_registered_in"}, {"teamSize", "wk_supplier_team_size"}, {"certification", "wk_supplier_certification"}};
            for (String[] field : fields) supplier.addProperty(field[0], request.param(field[1], ""));
            // The operational address is the supplier's address; the corporate one is kept beside it.
            JsonObject address = supplier.getAsJsonObject("address");
            JsonObject corporate = new JsonObject();
            for (Object[] pair : new Object[][] {{address, "operational_", "region_id"}, {corporate, "corporate_", "regionId"}}) {
                JsonObject target = (JsonObject) pair[0];
                String prefix = (String) pair[1];
                target.addProperty("country", request.param(prefix + "country", ""));
                target.addProperty("region", regionName(request.param(prefix + "country", ""), request.param(prefix + "state_id", "0"), request.param(prefix + "state", "")));
                target.addProperty((String) pair[2], Integer.parseInt(request.param(prefix + "state_id", "0")));
                target.addProperty("city", request.param(prefix + "city", ""));
                target.addProperty("street", request.param(prefix + "address", ""));
                target.addProperty("postcode", request.param(prefix + "postcode", ""));
            }
            supplier.addProperty("telephone", request.param("operational_phone", ""));
            corporate.addProperty("telephone", request.param("corporate_phone", ""));
            supplier.add("corporateAddress", corporate);
            if (request.param("remove_logo", "false").equals("true")) supplier.addProperty("logo", "");
            for (String[] image : new String[][] {{"logo_pic", "logo"}, {"banner_pic", "banner"}}) {
                Object[] part = request.files.get(image[0]);
                if (part == null) continue;
                supplier.addProperty(image[1], mediaUrl(keep("supplier/", part)));
            }
        } else if (section.equals("supplier_categories")) {
            JsonArray ids = new JsonArray();
            for (JsonElement id : new JsonParser().parse(request.param("categories", "[]")).getAsJsonArray()) {
                if (find(array(data, "categories"), "id", id.getAsString()) == null) return failure("Unknown category " + id.getAsString() + ".");
                if (!ids.contains(new com.google.gson.JsonPrimitive(id.getAsString()))) ids.add(id.getAsString());
            }
            supplier.add("categories", ids);
        } else {
            return failure("Unknown section " + section + ".");
        }
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Your settings were saved.");
        return answer;
    }

    /** Saves the supplier's requested shop page URLs. */
    private JsonObject rewriteUrlPost(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject supplier = supplierOf(ctx);
        if (supplier == null) return failure("Please sign in as a supplier.");
        for (String page : new String[] {"profile", "collection", "review", "location", "policy"}) {
            supplier.addProperty(page + "RequestedUrl", request.param(page + "RequestUrl", ""));
        }
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Your URL settings were saved.");
        return answer;
    }

    /** Ends a customer's session: the token no longer signs the customer in. */
    // ---- views: the shop's state as the app sees it ----

    /** A page of the customer's wishlist: each item with its product's prices, its comment and quantity. */
    private JsonObject wishList(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to see your wishlist.");
        JsonArray items = array(ctx.customer, "wishlist");
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            JsonObject product = find(array(data, "products"), "entityId", str(item, "productId"));
            JsonObject view = productView(product, ctx);
            BigDecimal price = view.get("price").getAsBigDecimal();
            BigDecimal unit = view.get("specialPrice").getAsBigDecimal().signum() > 0 ? view.get("specialPrice").getAsBigDecimal() : price;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(item, "itemId"));
            row.addProperty("productId", str(product, "entityId"));
            row.addProperty("name", str(view, "name"));
            row.addProperty("description", str(item, "description"));
            row.addProperty("qty", item.has("qty") ? str(item, "qty") : "1");
            row.addProperty("price", price);
            row.addProperty("finalPrice", unit);
            row.addProperty("isInRange", unit.compareTo(price) < 0);
            row.addProperty("isAvailable", inStock(product));
            row.addProperty("availability", inStock(product) ? "In stock" : "Out of stock");
            row.addProperty("formattedPrice", format(price, ctx));
            row.addProperty("formattedFinalPrice", format(unit, ctx));
            row.addProperty("thumbNail", str(view, "thumbNail"));
            row.addProperty("dominantColor", str(view, "dominantColor"));
            row.add("options", optionLabels(product, item.has("options") ? item.getAsJsonObject("options") : new JsonObject()));
            list.add(row);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", items.size());
        answer.add("wishList", list);
        return answer;
    }

    /** The options chosen for the product ({option id: value}, as a cart line keeps them) as [{label, value: [...]}]. */
    private static JsonArray optionLabels(JsonObject product, JsonObject chosen) {
        JsonArray labels = new JsonArray();
        List<JsonElement> options = new ArrayList<>();
        array(product, "customOptions").forEach(options::add);
        array(product, "bundleOptions").forEach(options::add);
        for (JsonElement e : options) {
            JsonObject option = e.getAsJsonObject();
            JsonElement value = chosen.get(str(option, "option_id"));
            if (value == null) continue;
            JsonArray values = new JsonArray();
            for (JsonElement v : value.isJsonArray() ? value.getAsJsonArray() : Collections.singletonList(value)) {
                String id = v.isJsonObject() ? str(v.getAsJsonObject(), "value") : v.getAsString();
                JsonObject choice = find(array(option, "optionValues"), "optionValueId", id);
                values.add(choice == null ? id : (v.isJsonObject() ? str(v.getAsJsonObject(), "qty") + " x " : "") + str(choice, "title"));
            }
            JsonObject label = new JsonObject();
            label.addProperty("label", str(option, "title"));
            label.add("value", values);
            labels.add(label);
        }
        JsonObject config = product.getAsJsonObject("configurableData");
        JsonObject picked = chosen.getAsJsonObject("super_attribute");
        if (config != null && picked != null) for (JsonElement e : array(config, "attributes")) {
            JsonObject attribute = e.getAsJsonObject();
            JsonObject value = picked.has(str(attribute, "id")) ? find(array(attribute, "options"), "id", picked.get(str(attribute, "id")).getAsString()) : null;
            if (value == null) continue;
            JsonObject label = new JsonObject();
            label.addProperty("label", str(attribute, "label"));
            JsonArray values = new JsonArray();
            values.add(str(value, "label"));
            label.add("value", values);
            labels.add(label);
        }
        return labels;
    }

    /** Moves "qty" of the wishlist item "itemId" to the cart: the item leaves the wishlist. */
    private JsonObject wishlistToCart(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to use your wishlist.");
        JsonObject item = find(array(ctx.customer, "wishlist"), "itemId", request.param("itemId", ""));
        if (item == null) return failure("This item is not in your wishlist.");
        JsonObject product = find(array(data, "products"), "entityId", str(item, "productId"));
        if (!inStock(product)) return failure(text(product, "name", ctx) + " is out of stock.");
        int qty = Integer.parseInt(request.param("qty", "1").isEmpty() ? "1" : request.param("qty", "1"));
        if (qty < 1) return failure("Please enter a quantity of at least 1.");
        JsonObject added = addToCart(request, item, qty);
        if (!added.get("success").getAsBoolean()) return added;
        ctx.customer.getAsJsonArray("wishlist").remove(item);
        JsonObject answer = success(ctx);
        answer.addProperty("message", text(product, "name", ctx) + " was moved to your cart.");
        return answer;
    }

    /** Adds qty of the wishlist item to the cart as the cart adds a product: the options the item kept are checked as the cart checks them. */
    private JsonObject addToCart(Request request, JsonObject item, int qty) {
        request.params.put("productId", str(item, "productId"));
        request.params.put("qty", String.valueOf(qty));
        request.params.put("params", item.has("options") ? item.get("options").toString() : "{}");
        return addToCart(request);
    }

    /** Saves the comments and quantities "itemData" ([{id, description, qty}]) of the wishlist's items. */
    private JsonObject updateWishlist(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to use your wishlist.");
        JsonArray changes = new JsonParser().parse(request.param("itemData", "[]")).getAsJsonArray();
        for (JsonElement e : changes) {
            if (e.getAsJsonObject().get("qty").getAsInt() < 1) return failure("Please enter a quantity of at least 1.");
        }
        for (JsonElement e : changes) {
            JsonObject item = find(array(ctx.customer, "wishlist"), "itemId", str(e.getAsJsonObject(), "id"));
            if (item == null) continue;
            item.addProperty("description", str(e.getAsJsonObject(), "description"));
            item.addProperty("qty", e.getAsJsonObject().get("qty").getAsInt());
        }
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Your wishlist was updated.");
        return answer;
    }

    /** Moves the wishlist's items in stock to the cart with the quantities "itemData" ({itemId: qty}), an item missing there with its kept quantity. */
    private JsonObject allToCart(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to use your wishlist.");
        JsonObject qtys = new JsonParser().parse(request.param("itemData", "{}")).getAsJsonObject();
        JsonArray wishlist = array(ctx.customer, "wishlist");
        int moved = 0;
        JsonObject refused = failure("No item of your wishlist could be added to your cart.");
        for (JsonElement e : wishlist.deepCopy()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject product = find(array(data, "products"), "entityId", str(item, "productId"));
            if (!inStock(product)) continue;
            // one the cart refuses stays in the wishlist
            JsonElement qty = qtys.has(str(item, "itemId")) ? qtys.get(str(item, "itemId")) : item.get("qty");
            JsonObject added = addToCart(request, item, Math.max(1, qty == null ? 1 : qty.getAsInt()));
            if (!added.get("success").getAsBoolean()) {
                refused = added;
                continue;
            }
            wishlist.remove(find(wishlist, "itemId", str(item, "itemId")));
            moved++;
        }
        if (moved == 0) return refused;
        JsonObject answer = success(ctx);
        answer.addProperty("message", moved + " items were added to your cart.");
        return answer;
    }

    /** Puts the product "productId" in the customer's wishlist, once; answers the item's id. */
    private JsonObject addToWishlist(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) {
            JsonObject answer = failure("Please sign in again.");
            answer.addProperty("errorType", "customerNotExist");
            return answer;
        }
        JsonObject product = find(array(data, "products"), "entityId", request.param("productId", ""));
        if (product == null) return failure("This product is not available.");
        if (!ctx.customer.has("wishlist")) ctx.customer.add("wishlist", new JsonArray());
        JsonArray wishlist = ctx.customer.getAsJsonArray("wishlist");
        JsonObject item = find(wishlist, "productId", str(product, "entityId"));
        if (item == null) {
            item = new JsonObject();
            item.addProperty("itemId", nextItemId(wishlist));
            item.addProperty("productId", str(product, "entityId"));
            wishlist.add(item);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("itemId", str(item, "itemId"));
        answer.addProperty("message", text(product, "name", ctx) + " was added to your wishlist.");
        return answer;
    }

    /** Keeps the customer's wishlist, sent with "message" to each address of "emails" (comma separated), in "sharedWishlists". */
    private JsonObject shareWishlist(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to use your wishlist.");
        if (array(ctx.customer, "wishlist").size() == 0) return failure("Your wishlist is empty.");
        JsonArray emails = new JsonArray();
        for (String email : request.param("emails", "").split(",")) {
            if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return failure("Please enter valid e-mail addresses.");
            emails.add(email.trim());
        }
        JsonObject shared = new JsonObject();
        shared.addProperty("customerId", str(ctx.customer, "id"));
        shared.add("emails", emails);
        shared.addProperty("message", request.param("message", ""));
        shared.add("items", array(ctx.customer, "wishlist").deepCopy());
        if (!data.has("sharedWishlists")) data.add("sharedWishlists", new JsonArray());
        data.getAsJsonArray("sharedWishlists").add(shared);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Your wishlist was shared.");
        return answer;
    }

    private JsonObject success(Ctx ctx) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "");
        answer.addProperty("cartCount", cartCount(ctx));
        return answer;
    }

    // ---- reviews ----

    /** The customer's reviews, newest first, a page of PAGE_SIZE at a time, each with its mean rating. */
    private JsonObject reviewList(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to see your reviews.");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : array(data, "reviews")) {
            if (str(e.getAsJsonObject(), "customerId").equals(str(ctx.customer, "id"))) mine.add(0, e.getAsJsonObject());
        }
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray list = new JsonArray();
        for (JsonObject review : mine.subList(Math.min(mine.size(), (page - 1) * PAGE_SIZE), Math.min(mine.size(), page * PAGE_SIZE))) {
            JsonObject product = find(array(data, "products"), "entityId", str(review, "productId"));
            JsonObject row = new JsonObject();
            row.addProperty("id", str(review, "id"));
            row.addProperty("customerRating", meanRating(review));
            row.addProperty("productId", str(review, "productId"));
            row.addProperty("productName", product == null ? "" : text(product, "name", ctx));
            row.addProperty("thumbNail", product == null ? "" : str(product, "thumbNail"));
            row.addProperty("dominantColor", product == null ? "" : str(product, "dominantColor"));
            list.add(row);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", mine.size());
        answer.add("reviewList", list);
        return answer;
    }

    /** One of the customer's reviews with its ratings, and the mean rating and number of reviews of its product. */
    private JsonObject reviewDetails(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to see your reviews.");
        JsonObject review = find(array(data, "reviews"), "id", request.param("reviewId", ""));
        if (review == null || !str(review, "customerId").equals(str(ctx.customer, "id"))) return failure("This review was not found.");
        JsonObject product = find(array(data, "products"), "entityId", str(review, "productId"));
        double sum = 0;
        int count = 0;
        for (JsonElement e : array(data, "reviews")) {
            if (str(e.getAsJsonObject(), "productId").equals(str(review, "productId"))) {
                sum += meanRating(e.getAsJsonObject());
                count++;
            }
        }
        JsonArray ratings = new JsonArray();
        for (JsonElement e : array(review, "ratings")) {
            JsonObject rating = new JsonObject();
            rating.addProperty("ratingCode", str(e.getAsJsonObject(), "code"));
            rating.addProperty("ratingValue", num(e.getAsJsonObject(), "value"));
            ratings.add(rating);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("averageRating", Math.round(sum / count * 10) / 10.0);
        answer.addProperty("totalProductReviews", count);
        answer.addProperty("productId", str(review, "productId"));
        answer.addProperty("productName", product == null ? "" : text(product, "name", ctx));
        answer.addProperty("thumbNail", product == null ? "" : str(product, "thumbNail"));
        answer.addProperty("dominantColor", product == null ? "" : str(product, "dominantColor"));
        answer.add("ratingData", ratings);
        answer.addProperty("reviewDate", str(review, "date"));
        answer.addProperty("reviewTitle", str(review, "title"));
        answer.addProperty("reviewDetail", str(review, "detail"));
        return answer;
    }

    // ---- address book ----

    /** The customer's default billing and shipping addresses and the others, each as its id and text. */
    private JsonObject addressBookData(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to see your addresses.");
        JsonObject answer = success(ctx);
        JsonArray additional = new JsonArray();
        for (JsonElement e : array(ctx.customer, "addresses")) {
            JsonObject address = e.getAsJsonObject();
            String id = str(address, "entity_id");
            if (id.equals(str(ctx.customer, "defaultBilling"))) answer.add("billingAddress", addressEntry(address));
            if (id.equals(str(ctx.customer, "defaultShipping"))) answer.add("shippingAddress", addressEntry(address));
            if (!id.equals(str(ctx.customer, "defaultBilling")) && !id.equals(str(ctx.customer, "defaultShipping"))) additional.add(addressEntry(address));
        }
        answer.addProperty("addressCount", array(ctx.customer, "addresses").size());
        answer.add("additionalAddress", additional);
        return answer;
    }

    private JsonObject addressEntry(JsonObject address) {
        JsonObject country = find(array(data, "countries"), "country_id", str(address, "country_id"));
        StringBuilder text = new StringBuilder((str(address, "firstname") + " " + str(address, "lastname")).trim());
        for (JsonElement line : array(address, "street")) if (!line.getAsString().isEmpty()) text.append("\n").append(line.getAsString());
        text.append("\n").append(str(address, "city")).append(", ").append(str(address, "region").isEmpty() ? "" : str(address, "region") + ", ")
                .append(str(address, "postcode")).append("\n").append(country == null ? str(address, "country_id") : str(country, "name"));
        if (!str(address, "telephone").isEmpty()) text.append("\nT: ").append(str(address, "telephone"));
        JsonObject entry = new JsonObject();
        entry.addProperty("id", str(address, "entity_id"));
        entry.addProperty("value", text.toString());
        return entry;
    }

    /** Removes one of the customer's addresses; a default one stops being the default. */
    private JsonObject deleteAddress(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to change your addresses.");
        JsonObject address = find(array(ctx.customer, "addresses"), "entity_id", request.param("addressId", ""));
        if (address == null) return failure("This address was not found.");
        array(ctx.customer, "addresses").remove(address);
        for (String key : new String[]{"defaultBilling", "defaultShipping"}) {
            if (str(ctx.customer, key).equals(str(address, "entity_id"))) ctx.customer.remove(key);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The address was deleted.");
        return answer;
    }

    /** The address form: which fields show and are required, the countries with their regions, and the address to edit. */
    private JsonObject addressFormData(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject answer = success(ctx);
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("addressForm").entrySet()) answer.add(e.getKey(), e.getValue().deepCopy());
        answer.add("countryData", array(data, "countries").deepCopy());
        String id = request.param("addressId", "");
        if (!id.isEmpty()) {
            JsonObject address = ctx.customer == null ? null : find(array(ctx.customer, "addresses"), "entity_id", id);
            if (address == null) return failure("This address was not found.");
            JsonObject view = address.deepCopy();
            view.addProperty("isDefaultBilling", id.equals(str(ctx.customer, "defaultBilling")));
            view.addProperty("isDefaultShipping", id.equals(str(ctx.customer, "defaultShipping")));
            answer.add("addressData", view);
        }
        if (ctx.customer != null) {
            JsonObject address = answer.has("addressData") ? answer.getAsJsonObject("addressData") : new JsonObject();
            if (!address.has("firstname")) address.addProperty("firstname", str(ctx.customer, "firstname"));
            if (!address.has("lastname")) address.addProperty("lastname", str(ctx.customer, "lastname"));
            address.addProperty("email", str(ctx.customer, "email"));
            answer.add("addressData", address);
        }
        return answer;
    }

    /** Adds an address (addressId "") or changes one, refusing a missing required field, an unknown country or region. */
    private JsonObject saveAddress(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to change your addresses.");
        JsonObject form = new JsonParser().parse(request.param("addressData", "{}")).getAsJsonObject();
        JsonObject country = find(array(data, "countries"), "country_id", str(form, "country_id"));
        if (str(form, "firstName").isEmpty() || str(form, "lastName").isEmpty() || str(form, "city").isEmpty()
                || str(form, "postcode").isEmpty() || array(form, "street").size() == 0 || array(form, "street").get(0).getAsString().isEmpty()) {
            return failure("Please fill in all required fields.");
        }
        if (country == null) return failure("Please choose a country.");
        JsonObject region = find(array(country, "regions"), "region_id", str(form, "region_id"));
        if (array(country, "regions").size() > 0 && region == null) return failure("Please choose a state or province.");
        if (country.get("isStateRequired").getAsBoolean() && region == null && str(form, "region").isEmpty()) return failure("Please enter a state or province.");
        JsonArray addresses = ctx.customer.getAsJsonArray("addresses");
        if (addresses == null) ctx.customer.add("addresses", addresses = new JsonArray());
        String id = request.param("addressId", "");
        JsonObject address = id.isEmpty() ? new JsonObject() : find(addresses, "entity_id", id);
        if (address == null) return failure("This address was not found.");
        if (id.isEmpty()) {
            int next = (int) num(data, "nextAddressId") + 1;
            data.addProperty("nextAddressId", next);
            address.addProperty("entity_id", String.valueOf(next));
            addresses.add(address);
        }
        for (String[] f : new String[][]{{"prefix", "prefix"}, {"firstName", "firstname"}, {"middleName", "middlename"}, {"lastName", "lastname"},
                {"suffix", "suffix"}, {"company", "company"}, {"telephone", "telephone"}, {"fax", "fax"}, {"city", "city"}, {"postcode", "postcode"},
                {"country_id", "country_id"}}) {
            address.addProperty(f[1], str(form, f[0]));
        }
        address.add("street", array(form, "street").deepCopy());
        address.addProperty("region_id", region == null ? 0 : (int) num(region, "region_id"));
        address.addProperty("region", region == null ? str(form, "region") : str(region, "name"));
        address.addProperty("saveInAddressBook", str(form, "saveInAddressBook"));
        if (str(form, "default_billing").equals("1") || array(ctx.customer, "addresses").size() == 1) ctx.customer.addProperty("defaultBilling", str(address, "entity_id"));
        if (str(form, "default_shipping").equals("1") || array(ctx.customer, "addresses").size() == 1) ctx.customer.addProperty("defaultShipping", str(address, "entity_id"));
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The address was saved.");
        return answer;
    }

    /** Whether a customer account with this e-mail exists. */
    private JsonObject checkCustomerByEmail(Request request) {
        JsonObject answer = success(new Ctx(request));
        answer.addProperty("isCustomerExist", customerByEmail(request.param("email", "").trim()) != null);
        return answer;
    }

    // ---- account information ----

    /** The account form (which fields show and are required) with the customer's values. */
    private JsonObject accountInfoData(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to see your account information.");
        JsonObject answer = success(ctx);
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("customerForm").entrySet()) answer.add(e.getKey(), e.getValue().deepCopy());
        for (String[] f : new String[][]{{"prefixValue", "prefix"}, {"firstName", "firstname"}, {"middleName", "middlename"}, {"lastName", "lastname"},
                {"suffixValue", "suffix"}, {"DOBValue", "dob"}, {"taxValue", "taxvat"}, {"mobile", "mobile"}, {"email", "email"}}) {
            answer.addProperty(f[0], str(ctx.customer, f[1]));
        }
        answer.addProperty("genderValue", str(ctx.customer, "gender").isEmpty() ? 0 : Integer.parseInt(str(ctx.customer, "gender")));
        return answer;
    }

    /**
     * Saves the customer's name and details; a new e-mail or password needs the current password, a new password
     * its confirmation, and a new e-mail must be free.
     */
    private JsonObject saveAccountInfo(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to change your account information.");
        JsonObject form = data.getAsJsonObject("customerForm");
        if (request.param("firstName", "").trim().isEmpty() || request.param("lastName", "").trim().isEmpty()
                || form.get("isMobileRequired").getAsBoolean() && request.param("mobile", "").trim().isEmpty()
                || form.get("isGenderRequired").getAsBoolean() && request.param("gender", "0").equals("0")) {
            return failure("Please fill in all required fields.");
        }
        boolean changeEmail = request.param("doChangeEmail", "0").equals("1");
        boolean changePassword = request.param("doChangePassword", "0").equals("1");
        String email = request.param("email", "").trim();
        if ((changeEmail || changePassword) && !request.param("currentPassword", "").equals(str(ctx.customer, "password"))) {
            return failure("The current password is not right.");
        }
        if (changeEmail && (email.isEmpty() || customerByEmail(email) != null && customerByEmail(email) != ctx.customer)) {
            return failure("There is already an account with this e-mail address.");
        }
        if (changePassword && (request.param("newPassword", "").length() < 6 || !request.param("newPassword", "").equals(request.param("confirmPassword", "")))) {
            return failure("The new password and its confirmation do not match.");
        }
        for (String[] f : new String[][]{{"prefix", "prefix"}, {"firstName", "firstname"}, {"middleName", "middlename"}, {"lastName", "lastname"},
                {"suffix", "suffix"}, {"dob", "dob"}, {"taxvat", "taxvat"}, {"gender", "gender"}, {"mobile", "mobile"}}) {
            ctx.customer.addProperty(f[1], request.param(f[0], "").trim());
        }
        if (changeEmail) ctx.customer.addProperty("email", email);
        if (changePassword) ctx.customer.addProperty("password", request.param("newPassword", ""));
        JsonObject answer = success(ctx);
        answer.addProperty("message", "You saved the account information.");
        answer.addProperty("customerName", (str(ctx.customer, "firstname") + " " + str(ctx.customer, "lastname")).trim());
        return answer;
    }

    /** The customer's personal data as a one-page PDF. */
    private void personalData(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        JsonObject customer;
        synchronized (data) {
            customer = find(array(data, "customers"), "token", request.param("customerToken", ""));
        }
        byte[] body;
        int status = 200;
        if (customer == null) {
            status = 404;
            body = failure("Unknown customer").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            String line = ("Name: " + str(customer, "firstname") + " " + str(customer, "lastname") + "  E-mail: " + str(customer, "email"))
                    .replace("\\", "").replace("(", "").replace(")", "");
            body = onePagePdf(line);
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + status);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A one-page PDF showing the text, a line for each of its lines. */
    private static byte[] onePagePdf(String line) {
        String text = "BT /F1 12 Tf 14 TL 50 750 Td (" + line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                .replace("\n", ") Tj T* (") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The mean of a review's ratings, to one decimal. */
    /** The review form of a product: each rating the shop asks for, with the ids of its one to five stars. */
    private JsonObject ratingFormData(Request request) {
        Ctx ctx = new Ctx(request);
        if (find(array(data, "products"), "entityId", request.param("productId", "")) == null) return failure("This product is not available.");
        JsonObject answer = success(ctx);
        JsonArray ratings = new JsonArray();
        for (JsonElement e : array(data, "reviewRatings")) {
            JsonObject rating = new JsonObject();
            rating.addProperty("id", str(e.getAsJsonObject(), "id"));
            rating.addProperty("name", str(e.getAsJsonObject(), "code"));
            rating.add("values", e.getAsJsonObject().get("values"));
            ratings.add(rating);
        }
        answer.add("ratingFormData", ratings);
        // the terms a reviewer accepts ("reviewTerms"), when the shop has some
        answer.addProperty("gdprRequired", data.has("reviewTerms"));
        answer.addProperty("termsRequired", data.has("reviewTerms"));
        answer.addProperty("content", str(data, "reviewTerms"));
        return answer;
    }

    /** Stores a review of a product: each rating given as one of its value ids, and a nickname, summary and comment. */
    private JsonObject saveProductReview(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject product = find(array(data, "products"), "entityId", request.param("productId", ""));
        if (product == null) return failure("This product is not available.");
        for (String field : new String[] {"nickname", "title", "detail"}) {
            if (request.param(field, "").isBlank()) return failure("Please fill in the " + field + ".");
        }
        JsonObject given = new JsonParser().parse(request.param("ratings", "{}")).getAsJsonObject();
        JsonArray ratings = new JsonArray();
        for (JsonElement e : array(data, "reviewRatings")) {
            JsonObject kind = e.getAsJsonObject();
            int stars = 0;
            for (int i = 0; i < array(kind, "values").size(); i++) {
                if (array(kind, "values").get(i).equals(given.get(str(kind, "id")))) stars = i + 1;
            }
            if (stars == 0) return failure("Please rate the " + str(kind, "code") + ".");
            JsonObject rating = new JsonObject();
            rating.addProperty("code", str(kind, "code"));
            rating.addProperty("value", stars);
            ratings.add(rating);
        }
        JsonArray reviews = array(data, "reviews");
        int lastId = 0;
        for (JsonElement e : reviews) lastId = Math.max(lastId, Integer.parseInt(str(e.getAsJsonObject(), "id")));
        JsonObject review = new JsonObject();
        review.addProperty("id", String.valueOf(lastId + 1));
        review.addProperty("productId", str(product, "entityId"));
        review.addProperty("customerId", ctx.customer == null ? "" : str(ctx.customer, "id"));
        review.addProperty("nickname", request.param("nickname", ""));
        review.addProperty("title", request.param("title", ""));
        review.addProperty("detail", request.param("detail", ""));
        review.addProperty("date", java.time.LocalDate.now().toString());
        review.add("ratings", ratings);
        reviews.add(review);
        // the product's rating and review count, which its page and lists show, take the new review in
        int count = (int) num(product, "reviewCount");
        product.addProperty("rating", Math.round((num(product, "rating") * count + meanRating(review)) / (count + 1) * 10) / 10.0);
        product.addProperty("reviewCount", count + 1);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Thank you: your review of " + text(product, "name", ctx) + " was received.");
        return answer;
    }

    /** A page (PAGE_SIZE, "pageNumber") of a product's reviews, newest first, each with its mean rating. */
    private JsonObject productReviewList(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject product = find(array(data, "products"), "entityId", request.param("productId", ""));
        if (product == null) return failure("This product is not available.");
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement e : array(data, "reviews")) {
            if (str(e.getAsJsonObject(), "productId").equals(str(product, "entityId"))) reviews.add(0, e.getAsJsonObject());
        }
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray list = new JsonArray();
        for (JsonObject review : reviews.subList(Math.min(reviews.size(), (page - 1) * PAGE_SIZE), Math.min(reviews.size(), page * PAGE_SIZE))) {
            JsonObject row = new JsonObject();
            row.addProperty("title", str(review, "title"));
            row.addProperty("details", str(review, "detail"));
            row.addProperty("reviewBy", str(review, "nickname"));
            row.addProperty("reviewOn", str(review, "date"));
            row.addProperty("rating", meanRating(review));
            list.add(row);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", reviews.size());
        answer.add("reviewList", list);
        return answer;
    }

    private static double meanRating(JsonObject review) {
        double sum = 0;
        for (JsonElement e : array(review, "ratings")) sum += num(e.getAsJsonObject(), "value");
        return array(review, "ratings").size() == 0 ? 0 : Math.round(sum / array(review, "ratings").size() * 10) / 10.0;
    }

    /**
     * Keeps the signed-in customer's new profile picture or banner ("type") under "pictures" and answers
     * the url it is served at, which the customer's sign-in answers give from then on.
     */
    private JsonObject uploadPicture(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to change your pictures.");
        String type = request.param("type", "");
        if (!type.equals("profile") && !type.equals("banner")) return failure("Unknown picture: " + type);
        byte[] image = request.files.containsKey("image") ? (byte[]) request.files.get("image")[1] : null;
        if (image == null || image.length == 0) return failure("Please choose a picture.");
        if (!data.has("pictures")) data.add("pictures", new JsonObject());
        JsonObject pictures = data.getAsJsonObject("pictures");
        String path = "media/customer/" + str(ctx.customer, "id") + "/" + type + "-" + (pictures.size() + 1) + ".png";
        pictures.addProperty("/" + path, Base64.getEncoder().encodeToString(image));
        ctx.customer.addProperty(type.equals("profile") ? "image" : "banner", url() + path);
        JsonObject answer = success(ctx);
        answer.addProperty("url", url() + path);
        return answer;
    }

    /**
     * Serves a product image or a shop's banner or logo that a seller uploaded (media/product/..., media/seller/...), a supplier's company logo or banner
     * (media/supplier/...), a quote's file (media/quote/...), and
     * a country's flag (media/flags/<country>.png: the country code on a plain ground).
     */
    private void mediaFile(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring("/media/".length());
        byte[] body = upload(file);
        if (file.startsWith("flags/") && file.endsWith(".png")) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D graphics = image.createGraphics();
            graphics.setColor(java.awt.Color.LIGHT_GRAY);
            graphics.fillRect(0, 0, 48, 32);
            graphics.setColor(java.awt.Color.BLACK);
            graphics.drawString(file.substring("flags/".length(), file.length() - ".png".length()), 14, 21);
            graphics.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            body = png.toByteArray();
        }
        sendFile(exchange, body, file.endsWith(".png") ? "image/png" : file.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream");
    }

    /** Serves a picture uploadPicture kept. */
    private void picture(HttpExchange exchange) throws IOException {
        String stored;
        synchronized (data) {
            JsonObject pictures = data.getAsJsonObject("pictures");
            String path = exchange.getRequestURI().getPath();
            stored = pictures == null || !pictures.has(path) ? null : pictures.get(path).getAsString();
        }
        byte[] body = stored == null ? new byte[0] : Base64.getDecoder().decode(stored);
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + (stored == null ? 404 : 200));
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(stored == null ? 404 : 200, stored == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }

    /** The number of items (sum of quantities) in the customer's cart; 0 for a guest. */
    private int cartCount(Ctx ctx) {
        return ctx.customer == null ? 0 : cartCountOf(ctx.customer);
    }

    private JsonObject categoryView(JsonObject category, Ctx ctx) {
        JsonObject view = new JsonObject();
        view.addProperty("id", str(category, "id"));
        view.addProperty("name", text(category, "name", ctx));
        view.addProperty("url", str(category, "image"));
        view.addProperty("dominantColor", str(category, "dominantColor"));
        view.addProperty("hasChildren", find(array(data, "categories"), "parentId", str(category, "id")) != null);
        return view;
    }

    /** Banners pointing at a category or a product; those pointing at nothing are left out. */
    private JsonArray bannersView(JsonArray banners, Ctx ctx) {
        JsonArray views = new JsonArray();
        for (JsonElement e : banners) {
            JsonObject banner = e.getAsJsonObject();
            boolean isProduct = str(banner, "type").equals("product");
            JsonObject target = isProduct ? find(array(data, "products"), "entityId", str(banner, "id"))
                    : find(array(data, "categories"), "id", str(banner, "id"));
            if (target == null) continue;
            JsonObject view = new JsonObject();
            view.addProperty("type", isProduct ? "product" : "category");
            view.addProperty("id", str(banner, "id"));
            view.addProperty("name", text(target, "name", ctx));
            view.addProperty("url", str(banner, "image"));
            view.addProperty("dominantColor", str(banner, "dominantColor"));
            views.add(view);
        }
        return views;
    }

    /** A carousel's products: by "productIds" in that order, else those in category "categoryId". */
    private List<JsonObject> carouselProducts(JsonObject carousel) {
        List<JsonObject> list = new ArrayList<>();
        if (carousel.has("productIds")) {
            for (JsonElement id : array(carousel, "productIds")) {
                JsonObject product = find(array(data, "products"), "entityId", id.getAsString());
                if (product != null) list.add(product);
            }
        } else if (carousel.has("categoryId")) {
            for (JsonElement e : array(data, "products")) {
                if (array(e.getAsJsonObject(), "categoryIds").contains(carousel.get("categoryId"))) list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /**
     * The signed-in seller's dashboard: sales summed over the order lines of its products, payouts from its entry,
     * the rest still owed, its five best-selling products and categories, its latest orders.
     */
    private JsonObject sellerDashboard(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        BigDecimal sales = BigDecimal.ZERO;
        Map<String, Integer> soldByProduct = new LinkedHashMap<>();
        Map<String, Integer> soldByCategory = new LinkedHashMap<>();
        JsonArray recent = new JsonArray();
        JsonArray orders = array(data, "orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            JsonArray names = new JsonArray();
            for (JsonElement e : array(order, "items")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
                if (product == null || !str(product, "sellerId").equals(str(seller, "id"))) continue;
                int qty = (int) Double.parseDouble(str(line, "qty"));
                sales = sales.add(line.get("finalPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(qty)));
                soldByProduct.merge(str(product, "entityId"), qty, Integer::sum);
                for (JsonElement c : array(product, "categoryIds")) soldByCategory.merge(c.getAsString(), qty, Integer::sum);
                JsonObject name = new JsonObject();
                name.addProperty("name", text(product, "name", ctx));
                name.addProperty("qty", qty);
                names.add(name);
            }
            if (names.size() == 0) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("orderId", str(order, "incrementId"));
            entry.addProperty("incrementId", str(order, "incrementId"));
            entry.addProperty("status", str(order, "status"));
            entry.add("productNames", names);
            recent.add(entry);
        }
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonElement e : array(seller, "payouts")) paid = paid.add(payoutAmount(e));
        JsonObject answer = success(ctx);
        answer.addProperty("lifetimeSale", format(money(sales.doubleValue(), ctx), ctx));
        answer.addProperty("totalPayout", format(money(paid.doubleValue(), ctx), ctx));
        answer.addProperty("remainingAmount", format(money(sales.subtract(paid).doubleValue(), ctx), ctx));
        answer.add("recentOrderList", recent);
        JsonArray topProducts = new JsonArray();
        soldByProduct.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(5)
                .forEach(e -> {
                    JsonObject top = productView(find(array(data, "products"), "entityId", e.getKey()), ctx);
                    top.addProperty("sales", String.valueOf(e.getValue()));
                    topProducts.add(top);
                });
        answer.add("topSellingProducts", topProducts);
        JsonArray topCategories = new JsonArray();
        soldByCategory.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(5).forEach(e -> {
            JsonObject category = find(array(data, "categories"), "id", e.getKey());
            if (category != null) topCategories.add(text(category, "name", ctx));
        });
        answer.add("topSellingCategories", topCategories);
        addSalesStats(answer, seller, soldByCategory, ctx);
        return answer;
    }

    /**
     * The dashboard's stats images: chart URLs of this stand-in (statsChart) carrying the figures. The seller's sales
     * a day over the last 7 days, a week over the last 4 weeks, a month over the last 12 months and a year over the
     * last 5 years, the same spans' sales by the orders' shipping country, and the quantities sold by category.
     * Orders without a date count in no span.
     */
    private void addSalesStats(JsonObject answer, JsonObject seller, Map<String, Integer> soldByCategory, Ctx ctx) {
        java.time.LocalDate today = java.time.LocalDate.now();
        String[] ranges = {"daily", "weekly", "monthly", "yearly"};
        int[] spans = {7, 4, 12, 5};
        for (int r = 0; r < ranges.length; r++) {
            Map<String, BigDecimal> byPeriod = new LinkedHashMap<>();
            for (int back = spans[r] - 1; back >= 0; back--) {
                java.time.LocalDate start = r == 0 ? today.minusDays(back) : r == 1 ? today.minusDays(7L * back + 6)
                        : r == 2 ? today.minusMonths(back) : today.minusYears(back);
                byPeriod.put(r == 0 || r == 1 ? start.toString().substring(5) : r == 2 ? start.toString().substring(0, 7)
                        : String.valueOf(start.getYear()), BigDecimal.ZERO);
            }
            List<String> periods = new ArrayList<>(byPeriod.keySet());
            Map<String, BigDecimal> byCountry = new LinkedHashMap<>();
            for (JsonElement e : array(data, "orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!order.has("date")) continue;
                java.time.LocalDate date = java.time.LocalDate.parse(str(order, "date"));
                long days = java.time.temporal.ChronoUnit.DAYS.between(date, today);
                long back = r == 0 ? days : r == 1 ? days / 7 : r == 2 ? (today.getYear() - date.getYear()) * 12L
                        + today.getMonthValue() - date.getMonthValue() : today.getYear() - date.getYear();
                BigDecimal sale = BigDecimal.ZERO;
                for (JsonElement item : array(order, "items")) {
                    JsonObject line = item.getAsJsonObject();
                    JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
                    if (product == null || !str(product, "sellerId").equals(str(seller, "id"))) continue;
                    sale = sale.add(line.get("finalPrice").getAsBigDecimal().multiply(new BigDecimal(str(line, "qty"))));
                }
                if (days < 0 || back >= spans[r] || sale.signum() == 0) continue;
                byPeriod.merge(periods.get(spans[r] - 1 - (int) back), sale, BigDecimal::add);
                JsonObject address = order.getAsJsonObject("shippingAddress");
                byCountry.merge(address == null ? "-" : str(address, "country_id"), sale, BigDecimal::add);
            }
            answer.addProperty(ranges[r] + "SalesStats", statsChartUrl(byPeriod, ctx));
            answer.addProperty(ranges[r] + "SalesLocationReport", byCountry.isEmpty() ? "" : statsChartUrl(byCountry, ctx));
        }
        Map<String, BigDecimal> byCategory = new LinkedHashMap<>();
        soldByCategory.forEach((id, qty) -> {
            JsonObject category = find(array(data, "categories"), "id", id);
            if (category != null) byCategory.put(text(category, "name", ctx), BigDecimal.valueOf(qty));
        });
        answer.addProperty("categoryChart", byCategory.isEmpty() ? "" : statsChartUrl(byCategory, null));
    }

    /** The URL of a statsChart image of these figures (amounts converted to the asked currency when ctx is given). */
    private String statsChartUrl(Map<String, BigDecimal> figures, Ctx ctx) {
        StringJoiner labels = new StringJoiner(",");
        StringJoiner values = new StringJoiner(",");
        figures.forEach((label, value) -> {
            labels.add(label);
            values.add(ctx == null ? value.toPlainString() : money(value.doubleValue(), ctx).toPlainString());
        });
        try {
            return url() + "mobikulmphttp/seller/statsChart?labels=" + java.net.URLEncoder.encode(labels.toString(), "UTF-8")
                    + "&values=" + values;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A stats image: a PNG with one bar a figure of the query's values, scaled to the largest. */
    private void statsChart(HttpExchange exchange) throws IOException {
        String[] values = new Request(exchange).param("values", "0").split(",");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40 * values.length + 20, 220, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        double max = Arrays.stream(values).mapToDouble(Double::parseDouble).max().orElse(0);
        graphics.setColor(new java.awt.Color(0x1565C0));
        for (int i = 0; i < values.length; i++) {
            int height = max <= 0 ? 0 : (int) (200 * Double.parseDouble(values[i]) / max);
            graphics.fillRect(20 + 40 * i, 210 - height, 30, height);
        }
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /**
     * A product attribute of the signed-in seller: its code (one attribute a code), label, whether a value is
     * required and its options (a JSON array of admin value, store label, sort order, default), kept under
     * "attributes".
     */
    private JsonObject saveSellerAttribute(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        String code = request.param("attributeCode", "").trim();
        if (code.isEmpty()) return failure("The attribute code is required.");
        if (!data.has("attributes")) data.add("attributes", new JsonArray());
        if (find(array(data, "attributes"), "code", code) != null) return failure("An attribute with the code " + code + " already exists.");
        JsonObject attribute = new JsonObject();
        attribute.addProperty("code", code);
        attribute.addProperty("label", request.param("attributeLabel", ""));
        attribute.addProperty("sellerId", str(seller, "id"));
        attribute.addProperty("valueRequired", request.param("valueRequired", "0"));
        attribute.add("options", new JsonParser().parse(request.param("options", "[]")));
        array(data, "attributes").add(attribute);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The attribute has been saved.");
        return answer;
    }

    /** A seller's question to the admin (subject and query, both required), kept under "adminQuestions". */
    private JsonObject askAdmin(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        String subject = request.param("subject", "").trim();
        String query = request.param("query", "").trim();
        if (subject.isEmpty() || query.isEmpty()) return failure("The subject and the query are required.");
        if (!data.has("adminQuestions")) data.add("adminQuestions", new JsonArray());
        JsonObject question = new JsonObject();
        question.addProperty("sellerId", str(seller, "id"));
        question.addProperty("subject", subject);
        question.addProperty("query", query);
        array(data, "adminQuestions").add(question);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Your query has been sent to the admin.");
        return answer;
    }

    /**
     * The seller's product form: the types, attribute sets (the default one and each attribute the seller made),
     * tax classes, categories, visibilities and stock states offered, and, with a "productId" of the seller's, that
     * product's values.
     */
    private JsonObject productFormData(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject answer = success(ctx);
        answer.addProperty("skuType", "static");
        answer.addProperty("weightUnit", "kg");
        answer.addProperty("currencySymbol", "$");
        answer.addProperty("addProductLimitStatus", true);
        for (String status : new String[] {"addRelatedProductStatus", "addUpsellProductStatus", "addCrosssellProductStatus"}) answer.addProperty(status, true);
        answer.add("allowedTypes", options("simple", "Simple Product", "virtual", "Virtual Product", "downloadable", "Downloadable Product"));
        JsonArray sets = new JsonArray();
        JsonObject defaultSet = new JsonObject();
        defaultSet.addProperty("value", "4");
        defaultSet.addProperty("label", "Default");
        sets.add(defaultSet);
        for (JsonElement e : array(data, "attributes")) {
            JsonObject attribute = e.getAsJsonObject();
            if (!str(attribute, "sellerId").equals(str(seller, "id"))) continue;
            JsonObject set = new JsonObject();
            set.addProperty("value", str(attribute, "code"));
            set.addProperty("label", str(attribute, "label"));
            sets.add(set);
        }
        answer.add("allowedAttributes", sets);
        answer.add("taxOptions", options("2", "Taxable Goods"));
        answer.add("visibilityOptions", options("1", "Not Visible Individually", "2", "Catalog", "3", "Search", "4", "Catalog, Search"));
        answer.add("inventoryAvailabilityOptions", options("1", "In Stock", "0", "Out of Stock"));
        JsonArray categories = new JsonArray();
        for (JsonElement e : array(data, "categories")) {
            JsonObject category = e.getAsJsonObject();
            JsonObject option = new JsonObject();
            option.addProperty("value", str(category, "id"));
            option.addProperty("label", text(category, "name", ctx));
            option.addProperty("parentId", str(category, "parentId"));
            categories.add(option);
        }
        answer.add("categories", categories);
        String productId = request.param("productId", "");
        JsonObject owned = productId.isEmpty() ? null : find(array(data, "products"), "entityId", productId);
        JsonArray roles = new JsonArray();
        for (String[] role : new String[][] {{"image", "Base"}, {"small_image", "Small"}, {"thumbnail", "Thumbnail"}}) {
            JsonObject option = new JsonObject();
            option.addProperty("value", role[0]);
            option.addProperty("label", role[1]);
            option.addProperty("id", owned != null && owned.has(role[0]) ? str(owned, role[0]) : "");
            roles.add(option);
        }
        answer.add("imageRole", roles);
        if (!productId.isEmpty()) {
            JsonObject product = find(array(data, "products"), "entityId", productId);
            if (product == null || !str(product, "sellerId").equals(str(seller, "id"))) return failure("This product is not yours.");
            JsonObject view = new JsonObject();
            view.addProperty("type", product.has("typeId") ? str(product, "typeId") : "simple");
            view.addProperty("sku", product.has("sku") ? str(product, "sku") : "SKU-" + productId);
            view.addProperty("status", Integer.parseInt(productStatus(product)));
            view.addProperty("price", str(product, "price"));
            view.addProperty("isInStock", !product.has("isInStock") || product.get("isInStock").getAsBoolean());
            for (String field : new String[] {"attributeSetId", "name", "description", "shortDescription", "specialPrice", "specialFromDate",
                    "specialToDate", "qty", "visibility", "taxClassId", "weight", "metaTitle", "metaKeyword", "metaDescription"}) {
                if (product.has(field)) view.addProperty(field, str(product, field));
            }
            view.add("categoryIds", product.has("categoryIds") ? product.get("categoryIds") : new JsonArray());
            view.add("mediaGallery", product.has("mediaGallery") ? product.get("mediaGallery") : new JsonArray());
            for (String field : new String[] {"linkData", "sampleData", "related", "upsell", "crossSell"}) view.add(field, product.has(field) ? product.get(field) : new JsonArray());
            for (String field : new String[] {"linksTitle", "samplesTitle", "purchasedSeparately"}) {
                if (product.has(field)) view.addProperty(field, str(product, field));
            }
            answer.add("productData", view);
        }
        return answer;
    }

    /** Options of values and labels, given in pairs. */
    private static JsonArray options(String... pairs) {
        JsonArray options = new JsonArray();
        for (int i = 0; i < pairs.length; i += 2) {
            JsonObject option = new JsonObject();
            option.addProperty("value", pairs[i]);
            option.addProperty("label", pairs[i + 1]);
            options.add(option);
        }
        return options;
    }

    /** The product holding the SKU (any case), other than the one with the id, or null. */
    private JsonObject productWithSku(String sku, String exceptId) {
        for (JsonElement e : array(data, "products")) {
            JsonObject product = e.getAsJsonObject();
            String own = product.has("sku") ? str(product, "sku") : "SKU-" + str(product, "entityId");
            if (own.equalsIgnoreCase(sku.trim()) && !str(product, "entityId").equals(exceptId)) return product;
        }
        return null;
    }

    /** Whether the "sku" is still free. */
    private JsonObject checkSku(Request request) {
        Ctx ctx = new Ctx(request);
        if (sellerOf(ctx) == null) return failure("You are not a seller.");
        String sku = request.param("sku", "");
        boolean available = productWithSku(sku, "") == null;
        JsonObject answer = success(ctx);
        answer.addProperty("availability", available);
        answer.addProperty("message", available ? "The SKU " + sku + " is available." : "The SKU " + sku + " is already taken.");
        return answer;
    }

    /**
     * Saves the "productData" (JSON) as a new product of the seller ("productId" empty) or over the seller's product
     * with that id. Name, SKU and price are required and the SKU must be no other product's.
     */
    private JsonObject saveSellerProduct(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject form = new JsonParser().parse(request.param("productData", "{}")).getAsJsonObject();
        String productId = request.param("productId", "");
        JsonObject product;
        if (productId.isEmpty()) {
            int next = 0;
            for (JsonElement e : array(data, "products")) next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), "entityId")));
            productId = String.valueOf(next + 1);
            product = new JsonObject();
            product.addProperty("entityId", productId);
            product.addProperty("sellerId", str(seller, "id"));
            product.addProperty("createdAt", java.time.LocalDate.now().toString());
        } else {
            product = find(array(data, "products"), "entityId", productId);
            if (product == null || !str(product, "sellerId").equals(str(seller, "id"))) return failure("This product is not yours.");
        }
        String name = str(form, "name").trim();
        String sku = str(form, "sku").trim();
        if (name.isEmpty() || sku.isEmpty() || str(form, "price").trim().isEmpty()) return failure("The name, the SKU and the price are required.");
        if (productWithSku(sku, productId) != null) return failure("The SKU " + sku + " is already taken.");
        double price;
        try {
            price = Double.parseDouble(str(form, "price").trim());
        } catch (NumberFormatException e) {
            return failure("The price must be a number.");
        }
        product.addProperty("name", name);
        product.addProperty("sku", sku);
        product.addProperty("price", price);
        product.addProperty("typeId", str(form, "type").isEmpty() ? "simple" : str(form, "type"));
        product.addProperty("status", String.valueOf((int) num(form, "status") == 2 ? 2 : 1));
        product.addProperty("isInStock", form.has("isInStock") && form.get("isInStock").getAsBoolean());
        String special = str(form, "specialPrice").trim();
        if (special.isEmpty()) product.remove("specialPrice");
        else product.addProperty("specialPrice", Double.parseDouble(special));
        for (String field : new String[] {"attributeSetId", "description", "shortDescription", "specialFromDate", "specialToDate", "qty",
                "visibility", "taxClassId", "weight", "metaTitle", "metaKeyword", "metaDescription"}) {
            product.addProperty(field, str(form, field));
        }
        product.add("categoryIds", form.has("categoryIds") ? form.get("categoryIds") : new JsonArray());
        for (String field : new String[] {"related", "upsell", "crossSell"}) product.add(field, form.has(field) ? form.get(field) : new JsonArray());
        JsonArray gallery = new JsonArray();
        for (JsonElement e : form.has("mediaGallery") ? form.getAsJsonArray("mediaGallery") : new JsonArray()) {
            JsonObject image = e.getAsJsonObject();
            if (num(image, "gridY") == 1) continue;
            if (str(image, "id").isEmpty()) image.addProperty("id", str(image, "file"));
            if (uploads.containsKey(str(image, "file"))) image.addProperty("url", mediaUrl(str(image, "file")));
            image.addProperty("position", gallery.size() + 1);
            gallery.add(image);
        }
        product.add("mediaGallery", gallery);
        for (String role : new String[] {"image", "small_image", "thumbnail"}) {
            String id = "";
            for (JsonElement image : gallery) if (str(image.getAsJsonObject(), "file").equals(str(form, role))) id = str(image.getAsJsonObject(), "id");
            product.addProperty(role, id);
        }
        product.addProperty("thumbNail", gallery.size() > 0 ? str(gallery.get(0).getAsJsonObject(), "url") : "");
        boolean downloadable = str(form, "type").equals("downloadable");
        for (String field : new String[] {"linkData", "sampleData"}) {
            JsonArray rows = downloadable && form.has(field) ? form.getAsJsonArray(field) : new JsonArray();
            for (JsonElement row : rows) {
                for (String file : new String[] {"file_save", "sample_file_save"}) {
                    JsonObject saved = row.getAsJsonObject().has(file) ? row.getAsJsonObject().getAsJsonObject(file) : null;
                    if (saved != null && !uploads.containsKey(str(saved, "file"))) return failure("The file " + str(saved, "file") + " was not uploaded.");
                }
            }
            product.add(field, rows);
        }
        for (String field : new String[] {"linksTitle", "samplesTitle", "purchasedSeparately"}) product.addProperty(field, str(form, field));
        if (find(array(data, "products"), "entityId", productId) == null) array(data, "products").add(product);
        JsonObject answer = success(ctx);
        answer.addProperty("productId", productId);
        answer.addProperty("message", "The product has been saved.");
        return answer;
    }

    /** Stores a seller's product file (a link's, a link's sample or a sample's, by "type", or an "image") and names it. */
    private JsonObject uploadProductFile(Request request) {
        Ctx ctx = new Ctx(request);
        if (sellerOf(ctx) == null) return failure("You are not a seller.");
        String type = request.param("type", "");
        if (!type.equals("links") && !type.equals("link_samples") && !type.equals("samples") && !type.equals("image")) return failure("Unknown file: " + type);
        Object[] part = request.files.get("file");
        if (part == null || ((byte[]) part[1]).length == 0) return failure("Please choose a file.");
        String file = keep(type.equals("image") ? "product/" : "downloadable/" + type + "/", part);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The file has been uploaded.");
        answer.addProperty("name", (String) part[0]);
        answer.addProperty("file", file);
        answer.addProperty("size", ((byte[]) part[1]).length);
        answer.addProperty("status", "new");
        return answer;
    }

    /** The signed-in customer's seller entry, or null. */
    private JsonObject sellerOf(Ctx ctx) {
        return ctx.customer == null ? null : find(array(data, "sellers"), "id", str(ctx.customer, "sellerId"));
    }

    /**
     * A page (10 a page) of the seller's products whose name holds "searchQuery", made from "fromDate" to "toDate"
     * (MM/dd/yy, either may be empty) and with "status" (1 enabled, 2 disabled, "" any), with what each has sold.
     */
    private JsonObject sellerProductList(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        String query = request.param("searchQuery", "").trim().toLowerCase(Locale.ROOT);
        String status = request.param("status", "");
        String from = isoDate(request.param("fromDate", ""));
        String to = isoDate(request.param("toDate", ""));
        JsonArray matching = new JsonArray();
        for (JsonElement e : array(data, "products")) {
            JsonObject product = e.getAsJsonObject();
            String created = product.has("createdAt") ? str(product, "createdAt") : "2026-01-01";
            if (!str(product, "sellerId").equals(str(seller, "id"))
                    || !text(product, "name", ctx).toLowerCase(Locale.ROOT).contains(query)
                    || !status.isEmpty() && !status.equals(productStatus(product))
                    || !from.isEmpty() && created.compareTo(from) < 0 || !to.isEmpty() && created.compareTo(to) > 0) continue;
            int sold = 0;
            BigDecimal earned = BigDecimal.ZERO;
            for (JsonElement o : array(data, "orders")) {
                for (JsonElement l : array(o.getAsJsonObject(), "items")) {
                    JsonObject line = l.getAsJsonObject();
                    if (!str(line, "productId").equals(str(product, "entityId"))) continue;
                    int qty = (int) Double.parseDouble(str(line, "qty"));
                    sold += qty;
                    earned = earned.add(line.get("finalPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(qty)));
                }
            }
            JsonObject view = new JsonObject();
            view.addProperty("productId", Integer.parseInt(str(product, "entityId")));
            view.addProperty("name", text(product, "name", ctx));
            view.addProperty("image", str(product, "thumbNail"));
            view.addProperty("productPrice", format(money(num(product, "price"), ctx), ctx));
            view.addProperty("productType", product.has("typeId") ? str(product, "typeId") : "simple");
            view.addProperty("sku", product.has("sku") ? str(product, "sku") : "SKU-" + str(product, "entityId"));
            view.addProperty("status", productStatus(product).equals("1") ? "Enabled" : "Disabled");
            view.addProperty("qtySold", String.valueOf(sold));
            view.addProperty("qtyPending", "0");
            view.addProperty("qtyConfirmed", String.valueOf(sold));
            view.addProperty("earnedAmount", format(money(earned.doubleValue(), ctx), ctx));
            view.addProperty("openable", productStatus(product).equals("1"));
            matching.add(view);
        }
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(matching.size(), page * 10); i++) list.add(matching.get(i));
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", matching.size());
        answer.add("productList", list);
        return answer;
    }

    private static String productStatus(JsonObject product) {
        return product.has("status") ? str(product, "status") : "1";
    }

    /** "MM/dd/yy" as "20yy-MM-dd" ("" stays ""). */
    private static String isoDate(String date) {
        String[] parts = date.trim().split("/");
        return parts.length == 3 ? "20" + parts[2] + "-" + parts[0] + "-" + parts[1] : "";
    }

    /** Deletes one of the signed-in seller's products; another's product is refused. */
    private JsonObject deleteSellerProduct(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject product = find(array(data, "products"), "entityId", request.param("productId", ""));
        if (product == null || !str(product, "sellerId").equals(str(seller, "id"))) return failure("This product is not yours.");
        array(data, "products").remove(product);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The product has been deleted.");
        return answer;
    }

    private JsonObject productView(JsonObject product, Ctx ctx) {
        String id = str(product, "entityId");
        JsonObject view = new JsonObject();
        view.addProperty("entityId", id);
        view.addProperty("name", text(product, "name", ctx));
        view.addProperty("thumbNail", str(product, "thumbNail"));
        view.addProperty("dominantColor", str(product, "dominantColor"));
        BigDecimal price = money(num(product, "price"), ctx);
        view.addProperty("price", price);
        view.addProperty("formattedPrice", format(price, ctx));
        BigDecimal special = money(num(product, "specialPrice"), ctx);
        boolean hasSpecial = special.signum() > 0;
        view.addProperty("specialPrice", hasSpecial ? special : BigDecimal.ZERO);
        view.addProperty("formattedSpecialPrice", hasSpecial ? format(special, ctx) : "");
        JsonObject wished = ctx.customer == null ? null : find(array(ctx.customer, "wishlist"), "productId", id);
        view.addProperty("inWishlist", wished != null);
        view.addProperty("wishlistItemId", wished == null ? "" : str(wished, "itemId"));
        view.addProperty("rating", num(product, "rating"));
        view.addProperty("reviewCount", (int) num(product, "reviewCount"));
        view.addProperty("title", format(price, ctx));
        view.addProperty("showDiscount", hasSpecial);
        view.addProperty("subtitle", hasSpecial ? format(special, ctx) : "");
        view.addProperty("discount", hasSpecial ? price.subtract(special).multiply(BigDecimal.valueOf(100))
                .divide(price, 0, RoundingMode.HALF_UP) + "%" : "");
        view.addProperty("stockStatus", inStock(product) ? "In stock" : "0");
        JsonObject line = ctx.customer == null ? null : find(array(ctx.customer, "cart"), "productId", id);
        view.addProperty("isInCart", line != null);
        view.addProperty("cartItemId", line == null ? "" : str(line, "itemId"));
        return view;
    }

    private static boolean inStock(JsonObject product) {
        return !product.has("inStock") || product.get("inStock").getAsBoolean();
    }

    /** An amount in the base currency, converted to the asked currency with 2 decimals. */
    private static BigDecimal money(double base, Ctx ctx) {
        BigDecimal rate = ctx.currency.get("rate").getAsBigDecimal();
        return BigDecimal.valueOf(base).multiply(rate).setScale(2, RoundingMode.HALF_UP);
    }

    private static String format(BigDecimal amount, Ctx ctx) {
        return str(ctx.currency, "symbol") + amount.toPlainString();
    }

    // ---- B2B buyer: quote requests (data().quoteRequests) and the suppliers' responses (data().supplierQuotes) ----

    private static final int QUOTE_PAGE_SIZE = 10;
    private static final String[] QUOTE_STATUSES = {"Open", "Closed"};
    private static final String[] RESPONSE_STATUSES = {"new", "approved", "rejected"};

    /** The categories a product of a quote request may be filed under. */
    private JsonObject quoteFormData(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject answer = success(ctx);
        JsonArray categories = new JsonArray();
        for (JsonElement e : array(data, "categories")) {
            JsonObject category = new JsonObject();
            category.addProperty("id", str(e.getAsJsonObject(), "id"));
            category.addProperty("categoryName", text(e.getAsJsonObject(), "name", ctx));
            category.addProperty("selected", false);
            categories.add(category);
        }
        answer.add("categories", categories);
        return answer;
    }

    /** The products whose name holds the typed text, for the quote form's product search. */
    private JsonObject searchProductSku(Request request) {
        Ctx ctx = new Ctx(request);
        String query = request.param("searchQuery", "").toLowerCase(Locale.ROOT);
        JsonObject answer = success(ctx);
        JsonArray list = new JsonArray();
        for (JsonElement e : array(data, "products")) {
            JsonObject product = e.getAsJsonObject();
            if (query.isEmpty() || !text(product, "name", ctx).toLowerCase(Locale.ROOT).contains(query)) continue;
            JsonObject view = new JsonObject();
            view.addProperty("id", str(product, "entityId"));
            view.addProperty("name", text(product, "name", ctx));
            view.addProperty("sku", "SKU-" + str(product, "entityId"));
            view.addProperty("price", money(num(product, "price"), ctx).toPlainString());
            view.addProperty("formattedPrice", format(money(num(product, "price"), ctx), ctx));
            list.add(view);
        }
        answer.add("productList", list);
        return answer;
    }

    /** The files uploaded to the stand-in, by the name it gave them. */
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();

    /** An uploaded file's bytes, or null. */
    public byte[] upload(String file) {
        synchronized (data) {
            return uploads.get(file);
        }
    }

    /** Keeps an uploaded part ({name, bytes}) as "<folder><n>-<name>", the name it returns. */
    private String keep(String folder, Object[] part) {
        String file = folder + (uploads.size() + 1) + "-" + part[0];
        uploads.put(file, (byte[]) part[1]);
        return file;
    }

    /** Where mediaFile serves a kept file. */
    private String mediaUrl(String file) {
        return url() + "media/" + file;
    }

    /** Stores a quote's sample image or attachment (the request's one file part) and names it for the quote request. */
    private JsonObject quoteFileUpload(Request request) {
        if (request.files.isEmpty()) return failure("Please choose a file.");
        Object[] part = request.files.values().iterator().next();
        String file = keep("quote/", part);
        JsonObject image = new JsonObject();
        image.addProperty("name", (String) part[0]);
        image.addProperty("file", file);
        image.addProperty("url", mediaUrl(file));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("imageData", image);
        return answer;
    }

    /** Stores the signed-in customer's quote request with its products and attached files. */
    private JsonObject createQuoteRequest(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to request a quote.");
        String[] required = {"quote_title", "quote_description", "name", "company", "address", "contact"};
        for (String field : required) {
            if (request.param(field, "").trim().isEmpty()) return failure("Please fill in " + field.replace('_', ' ') + ".");
        }
        JsonArray products = new JsonParser().parse(request.param("products", "[]")).getAsJsonArray();
        if (products.size() == 0) return failure("Please add products.");
        JsonObject quote = new JsonObject();
        quote.addProperty("id", String.valueOf((int) num(data, "nextQuoteRequestId")));
        data.addProperty("nextQuoteRequestId", (int) num(data, "nextQuoteRequestId") + 1);
        quote.addProperty("customerId", str(ctx.customer, "id"));
        quote.addProperty("title", request.param("quote_title", ""));
        quote.addProperty("description", request.param("quote_description", ""));
        quote.addProperty("name", request.param("name", ""));
        quote.addProperty("company", request.param("company", ""));
        quote.addProperty("address", request.param("address", ""));
        quote.addProperty("contact", request.param("contact", ""));
        quote.addProperty("createdAt", java.time.LocalDate.now().toString());
        quote.addProperty("status", "0");
        quote.addProperty("supplierId", request.param("supplierId", ""));
        quote.addProperty("shopUrl", request.param("shopUrl", ""));
        quote.add("attachments", new JsonParser().parse(request.param("quoteAttachments", "[]")));
        JsonArray items = new JsonArray();
        for (JsonElement e : products) {
            JsonObject product = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("itemId", String.valueOf((int) num(data, "nextQuoteItemId")));
            data.addProperty("nextQuoteItemId", (int) num(data, "nextQuoteItemId") + 1);
            for (String field : new String[] {"product_id", "name", "description", "qty", "price", "is_sample", "category"}) {
                item.addProperty(field.equals("product_id") ? "productId" : field.equals("is_sample") ? "isSample" : field, str(product, field));
            }
            item.add("sampleImages", product.has("product_sample_images") ? product.get("product_sample_images") : new JsonArray());
            items.add(item);
        }
        quote.add("products", items);
        array(data, "quoteRequests").add(quote);
        if (!data.has("quoteRequests")) { JsonArray all = new JsonArray(); all.add(quote); data.add("quoteRequests", all); }
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Your quote request was sent to the suppliers.");
        return answer;
    }

    /** A date as the quote filters send it (MM/dd/yy), or null. */
    private static java.time.LocalDate filterDate(String value) {
        try {
            return value == null || value.isEmpty() ? null : java.time.LocalDate.parse(value, java.time.format.DateTimeFormatter.ofPattern("MM/dd/yy"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The customer's quote requests, newest first, filtered by product name, status and dates, a page at a time. */
    private JsonObject quoteRequestList(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in.");
        String name = request.param("product_name", "").toLowerCase(Locale.ROOT);
        String status = request.param("quote_status", "All Status");
        java.time.LocalDate after = filterDate(request.param("created_after", null));
        java.time.LocalDate before = filterDate(request.param("created_before", null));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(data, "quoteRequests")) {
            JsonObject quote = e.getAsJsonObject();
            if (!str(quote, "customerId").equals(str(ctx.customer, "id"))) continue;
            if (!status.equals("All Status") && !status.equals(str(quote, "status"))) continue;
            java.time.LocalDate created = java.time.LocalDate.parse(str(quote, "createdAt"));
            if (after != null && created.isBefore(after) || before != null && created.isAfter(before)) continue;
            boolean named = name.isEmpty();
            for (JsonElement p : array(quote, "products")) {
                named |= str(p.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(name);
            }
            if (named) found.add(0, quote);
        }
        int page = Integer.parseInt(request.param("pageNumber", "1"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * QUOTE_PAGE_SIZE; i < Math.min(found.size(), page * QUOTE_PAGE_SIZE); i++) {
            JsonObject quote = found.get(i);
            JsonObject view = new JsonObject();
            view.addProperty("id", str(quote, "id"));
            view.addProperty("createdAt", str(quote, "createdAt"));
            JsonArray products = new JsonArray();
            for (JsonElement p : array(quote, "products")) {
                JsonObject item = p.getAsJsonObject();
                JsonObject product = new JsonObject();
                product.addProperty("id", str(item, "itemId"));
                product.addProperty("productName", str(item, "name"));
                product.addProperty("qty", str(item, "qty"));
                product.addProperty("status", QUOTE_STATUSES[Integer.parseInt(str(quote, "status"))]);
                product.addProperty("totalSuppliers", String.valueOf(responsesTo(str(item, "itemId"), null).size()));
                products.add(product);
            }
            view.add("products", products);
            list.add(view);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", found.size());
        answer.add("requestedQuoteList", list);
        return answer;
    }

    /** The customer's own quote request with this id, or null. */
    private JsonObject quoteRequestOf(Ctx ctx, String id) {
        JsonObject quote = find(array(data, "quoteRequests"), "id", id);
        return quote == null || ctx.customer == null || !str(quote, "customerId").equals(str(ctx.customer, "id")) ? null : quote;
    }

    /** A supplier's dealing as the buyer sees it: new once quoted, then approved or rejected; null while unquoted. */
    private static String responseStatus(JsonObject quote) {
        int status = (int) num(quote, "status");
        return status == 0 ? null : RESPONSE_STATUSES[status == 1 ? 0 : status == 2 ? 1 : 2];
    }

    /** The suppliers' responses to one requested product, all or those of one status. */
    private List<JsonObject> responsesTo(String itemId, String status) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(data, "supplierQuotes")) {
            JsonObject response = e.getAsJsonObject();
            String seen = responseStatus(response);
            if (str(response, "itemId").equals(itemId) && seen != null && (status == null || seen.equalsIgnoreCase(status))) found.add(response);
        }
        return found;
    }

    /** A requested product as a quote page shows it. */
    private JsonObject quoteItemView(JsonObject quote, JsonObject item, Ctx ctx) {
        JsonObject view = new JsonObject();
        double price = Double.parseDouble(str(item, "price").isEmpty() ? "0" : str(item, "price"));
        double qty = Double.parseDouble(str(item, "qty").isEmpty() ? "0" : str(item, "qty"));
        view.addProperty("itemId", str(item, "itemId"));
        view.addProperty("name", str(item, "name"));
        view.addProperty("description", str(item, "description"));
        view.addProperty("qty", str(item, "qty"));
        view.addProperty("price", str(item, "price"));
        view.addProperty("formattedPrice", format(money(price, ctx), ctx));
        view.addProperty("formattedExpectedTotal", format(money(price * qty, ctx), ctx));
        view.addProperty("samplesRequestLabel", str(item, "isSample").equals("required") ? "Sample required" : "Sample not required");
        JsonArray images = new JsonArray();
        for (JsonElement e : array(item, "sampleImages")) {
            JsonObject image = new JsonObject();
            image.addProperty("fileName", str(e.getAsJsonObject(), "name"));
            image.addProperty("link", mediaUrl(str(e.getAsJsonObject(), "file")));
            images.add(image);
        }
        view.add("sampleImages", images);
        return view;
    }

    /** The summary of one of the customer's quote requests: title, date, description and its products. */
    private JsonObject quoteRequestSummary(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject quote = quoteRequestOf(ctx, request.param("id", ""));
        if (quote == null) return failure("No such quote request.");
        JsonObject answer = success(ctx);
        answer.addProperty("title", str(quote, "title"));
        answer.addProperty("createdAt", str(quote, "createdAt"));
        answer.addProperty("description", str(quote, "description"));
        answer.addProperty("productsTotal", array(quote, "products").size());
        JsonArray items = new JsonArray();
        for (JsonElement e : array(quote, "products")) items.add(quoteItemView(quote, e.getAsJsonObject(), ctx));
        answer.add("items", items);
        return answer;
    }

    /** A supplier's response as the lists show it. */
    private JsonObject responseView(JsonObject response, Ctx ctx) {
        JsonObject supplier = find(array(data, "customers"), "id", str(response, "supplierId"));
        JsonObject view = new JsonObject();
        view.addProperty("id", str(response, "id"));
        view.addProperty("requestId", str(response, "id"));
        view.addProperty("supplierName", supplier == null ? "" : supplier.getAsJsonObject("supplier").get("company").getAsString());
        view.addProperty("quotedQty", str(response, "qty"));
        view.addProperty("quotedPrice", money(num(response, "price"), ctx).toPlainString());
        view.addProperty("formattedQuotedPrice", format(money(num(response, "price"), ctx), ctx));
        view.addProperty("threadCount", String.valueOf(array(response, "threads").size()));
        view.addProperty("createdAt", str(response, "createdAt"));
        return view;
    }

    /** The suppliers' responses to one product of the customer's quote request: a tab per status with its count, and the responses of the asked status (new by default). */
    private JsonObject supplierResponseList(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject quote = quoteRequestOf(ctx, request.param("quoteId", ""));
        if (quote == null) return failure("No such quote request.");
        String itemId = request.param("itemId", "");
        if (find(array(quote, "products"), "itemId", itemId) == null) return failure("No such product in the quote request.");
        JsonObject answer = success(ctx);
        JsonArray tabs = new JsonArray();
        for (String status : RESPONSE_STATUSES) {
            JsonObject tab = new JsonObject();
            tab.addProperty("label", status.substring(0, 1).toUpperCase(Locale.ROOT) + status.substring(1));
            tab.addProperty("count", responsesTo(itemId, status).size());
            tabs.add(tab);
        }
        answer.add("tabs", tabs);
        JsonArray list = new JsonArray();
        for (JsonObject response : responsesTo(itemId, request.param("status", "new"))) list.add(responseView(response, ctx));
        answer.add("supplierResponse", list);
        return answer;
    }

    /** The quote request a response answers, and the requested product it quotes. */
    private JsonObject[] requestOfResponse(JsonObject response) {
        for (JsonElement e : array(data, "quoteRequests")) {
            JsonObject item = find(array(e.getAsJsonObject(), "products"), "itemId", str(response, "itemId"));
            if (item != null) return new JsonObject[] {e.getAsJsonObject(), item};
        }
        return null;
    }

    /** One supplier's quote on the customer's request, per product: what was asked, the thread of messages, and whether it can still be approved or rejected. */
    private JsonObject customerQuoteData(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject response = find(array(data, "supplierQuotes"), "id", request.param("id", ""));
        if (response != null && responseStatus(response) == null) response = null;
        JsonObject[] asked = response == null ? null : requestOfResponse(response);
        if (asked == null || quoteRequestOf(ctx, str(asked[0], "id")) == null) return failure("No such supplier quote.");
        JsonObject answer = success(ctx);
        answer.addProperty("quoteRequestId", str(response, "id"));
        JsonObject media = new JsonObject();
        media.addProperty("quoteId", str(asked[0], "id"));
        media.addProperty("supplierId", str(response, "supplierId"));
        media.addProperty("title", str(asked[0], "title"));
        media.addProperty("quoteSummary", str(asked[0], "description"));
        media.addProperty("createdAt", str(asked[0], "createdAt"));
        answer.add("quoteData", media);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", Integer.parseInt(str(response, "id")));
        entry.addProperty("name", str(asked[1], "name"));
        entry.addProperty("count", array(response, "threads").size());
        entry.addProperty("buyerQty", str(asked[1], "qty"));
        entry.addProperty("buyerPrice", str(asked[1], "price"));
        entry.addProperty("canUpdateQuote", (int) num(response, "status") == 1 ? 1 : 0);
        entry.addProperty("lastQuoteId", Integer.parseInt(str(response, "id")));
        entry.add("threads", array(response, "threads"));
        JsonArray entries = new JsonArray();
        entries.add(entry);
        answer.add("itemsData", entries);
        JsonArray items = new JsonArray();
        items.add(quoteItemView(asked[0], asked[1], ctx));
        answer.add("items", items);
        return answer;
    }

    /** The customer's answer to a supplier's quote: 1 approves it, 2 rejects it, 0 only writes to the supplier; each adds to the thread. */
    private JsonObject answerSupplierQuote(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject response = find(array(data, "supplierQuotes"), "id", request.param("requestQuoteId", ""));
        JsonObject[] asked = response == null || responseStatus(response) == null ? null : requestOfResponse(response);
        if (asked == null || quoteRequestOf(ctx, str(asked[0], "id")) == null) return failure("No such supplier quote.");
        String message = request.param("message", "").trim();
        if (message.isEmpty()) return failure("Please enter a message.");
        int type = Integer.parseInt(request.param("type", "0"));
        if (type != 0 && (int) num(response, "status") != 1) return failure("This quote was already " + responseStatus(response) + ".");
        JsonObject thread = threadLine(ctx, type == 1 ? "Approved" : type == 2 ? "Rejected" : "Message", message);
        if (type == 1 || type == 2) {
            response.addProperty("status", type + 1);
            thread.addProperty("note", type == 1 ? "The quote was approved." : "The quote was rejected.");
            thread.addProperty("note_class", type == 1 ? "wk-quote-approved" : "wk-quote-rejected");
        }
        response.getAsJsonArray("threads").add(thread);
        JsonObject answer = success(ctx);
        answer.addProperty("message", type == 1 ? "The quote was approved." : type == 2 ? "The quote was rejected." : "Your message was sent.");
        return answer;
    }

    // ---- JSON helpers ----

    /** A text field in the store's language: i18n.{storeId}.{field} if there, else the field itself. */
    private static String text(JsonObject o, String field, Ctx ctx) {
        JsonObject i18n = o.getAsJsonObject("i18n");
        JsonObject local = i18n == null ? null : i18n.getAsJsonObject(ctx.storeId);
        return local != null && local.has(field) ? str(local, field) : str(o, field);
    }

    private static JsonArray array(JsonObject o, String field) {
        JsonArray a = o.getAsJsonArray(field);
        return a == null ? new JsonArray() : a;
    }

    /** The first object of the array whose field equals the value, or null. */
    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- orders: the customer's orders, newest first, one order's details, and its items put back in the cart ----

    /** The customer's order "incrementId", or null. */
    private JsonObject ownOrder(Request request, Ctx ctx) {
        JsonObject order = find(array(data, "orders"), "incrementId", request.param("incrementId", ""));
        if (order == null || ctx.customer == null || !str(order, "customerId").equals(str(ctx.customer, "id"))) return null;
        return order;
    }

    /** The order "incrementId" of the signed-in customer or, with no one signed in, one a guest has looked up (guestOrder). */
    private JsonObject ownOrGuestOrder(Request request, Ctx ctx) {
        JsonObject order = find(array(data, "orders"), "incrementId", request.param("incrementId", ""));
        return order != null && ownOrGuest(order, ctx) ? order : null;
    }

    /** Whether the order is the signed-in customer's or, with no one signed in, one a guest has looked up. */
    private static boolean ownOrGuest(JsonObject order, Ctx ctx) {
        return ctx.customer == null ? order.has("guestViewed") : str(order, "customerId").equals(str(ctx.customer, "id"));
    }

    /** The next id of the shop's invoices, shipments or credit memos ("nextInvoiceId", ...): unique in the shop, not in the order. */
    private String nextId(String counter) {
        data.addProperty(counter, (int) num(data, counter) + 1);
        return str(data, counter);
    }

    /** How much of the order's line has been shipped (its shipments' lines), canceled (by its seller) and refunded (credit memos). */
    private int[] lineDone(JsonObject order, JsonObject line) {
        String id = str(line, "productId");
        int shipped = 0, refunded = 0;
        for (JsonElement shipment : array(order, "shipments")) {
            for (JsonElement e : array(shipment.getAsJsonObject(), "items")) if (str(e.getAsJsonObject(), "productId").equals(id)) shipped += (int) num(e.getAsJsonObject(), "qty");
        }
        for (JsonElement memo : array(order, "refunds")) {
            JsonObject items = memo.getAsJsonObject().getAsJsonObject("items");
            if (items != null && items.has(id)) refunded += items.get(id).getAsInt();
        }
        JsonObject product = find(array(data, "products"), "entityId", id);
        JsonObject seller = product == null ? null : find(array(data, "sellers"), "id", str(product, "sellerId"));
        boolean canceled = (seller == null ? str(order, "status") : sellerStatus(order, seller)).equals("canceled");
        return new int[] {shipped, canceled ? (int) num(line, "qty") : 0, refunded};
    }

    /** The order's status from its lines: canceled, closed (refunded), complete (shipped), processing (some of it), else as placed. */
    private String orderStatus(JsonObject order) {
        boolean canceled = true, refunded = true, done = true, started = false;
        for (JsonElement e : array(order, "items")) {
            int qty = (int) num(e.getAsJsonObject(), "qty");
            int[] line = lineDone(order, e.getAsJsonObject());
            canceled &= line[1] >= qty;
            refunded &= line[1] + line[2] >= qty;
            done &= line[0] + line[1] + line[2] >= qty;
            started |= line[0] + line[2] > 0;
        }
        if (array(order, "items").size() > 0 && canceled) return "canceled";
        return !started ? str(order, "status") : refunded ? "closed" : done ? "complete" : "processing";
    }

    /** A page of the customer's orders: {totalCount, orderList: [incrementId, date, shipTo, orderTotal, status]}. */
    private JsonObject orderList(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to see your orders.");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : array(data, "orders")) {
            if (str(e.getAsJsonObject(), "customerId").equals(str(ctx.customer, "id"))) mine.add(0, e.getAsJsonObject());
        }
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray list = new JsonArray();
        for (JsonObject order : mine.subList(Math.min(mine.size(), (page - 1) * REVIEW_PAGE_SIZE), Math.min(mine.size(), page * REVIEW_PAGE_SIZE))) {
            JsonObject row = new JsonObject();
            JsonObject address = order.getAsJsonObject("shippingAddress");
            row.addProperty("incrementId", str(order, "incrementId"));
            row.addProperty("date", str(order, "date"));
            row.addProperty("shipTo", address == null ? "" : (str(address, "firstname") + " " + str(address, "lastname")).trim());
            row.addProperty("orderTotal", str(order, "grandTotal"));
            row.addProperty("status", orderStatus(order));
            list.add(row);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", mine.size());
        answer.add("orderList", list);
        return answer;
    }

    /**
     * A guest's look-up of an order: its number, the billing last name and the e-mail it was placed with (or,
     * by "zip", the billing zip code). The e-mail of a customer's order is the customer's.
     */
    private JsonObject guestOrder(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject order = find(array(data, "orders"), "incrementId", request.param("incrementId", "").trim());
        if (order == null) return failure("This order was not found.");
        JsonObject customer = find(array(data, "customers"), "id", str(order, "customerId"));
        JsonObject billing = order.has("billingAddress") ? order.getAsJsonObject("billingAddress") : customer;
        String email = customer != null ? str(customer, "email") : str(billing, "email");
        boolean matches = str(billing, "lastname").equalsIgnoreCase(request.param("lastName", "").trim())
                && ("zip".equals(request.param("type", ""))
                    ? str(billing, "postcode").equalsIgnoreCase(request.param("zipCode", "").trim())
                    : email.equalsIgnoreCase(request.param("email", "").trim()));
        if (!matches) return failure("You entered incorrect data. Please try again.");
        order.addProperty("guestViewed", true);
        JsonObject answer = success(ctx);
        answer.addProperty("incrementId", str(order, "incrementId"));
        return answer;
    }

    /**
     * One of the customer's orders (or, with isGuestUser "1", an order a guest has looked up): its items, totals,
     * addresses and methods, and its invoices, shipments and refunds.
     */
    private JsonObject orderDetails(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject order = ownOrder(request, ctx);
        JsonObject looked = find(array(data, "orders"), "incrementId", request.param("incrementId", ""));
        if (order == null && "1".equals(request.param("isGuestUser", "")) && looked != null && looked.has("guestViewed")) order = looked;
        if (order == null) return failure("This order was not found.");
        JsonObject answer = success(ctx);
        for (String key : new String[] {"incrementId", "date", "grandTotal"}) answer.addProperty(key, str(order, key));
        String status = orderStatus(order);
        answer.addProperty("status", status);
        answer.addProperty("statusLabel", status.isEmpty() ? "" : Character.toUpperCase(status.charAt(0)) + status.substring(1).replace('_', ' '));
        if (order.has("deliveryBoy")) answer.addProperty("deliveryBoyName", str(order.getAsJsonObject("deliveryBoy"), "name"));
        JsonObject shipping = find(array(data, "shippingMethods"), "code", str(order, "shippingMethod"));
        JsonObject payment = find(array(data, "paymentMethods"), "code", str(order, "paymentMethod"));
        answer.addProperty("shippingMethod", shipping == null ? "" : str(shipping, "title"));
        answer.addProperty("paymentMethod", payment == null ? "" : str(payment, "title"));
        answer.addProperty("shippingAddress", addressText(order.getAsJsonObject("shippingAddress")));
        answer.addProperty("billingAddress", addressText(order.getAsJsonObject("billingAddress")));
        JsonArray orderItems = new JsonArray();
        for (JsonElement e : array(order, "items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
            JsonObject item = new JsonObject();
            item.addProperty("id", str(line, "productId"));
            item.addProperty("productId", str(line, "productId"));
            item.addProperty("name", str(line, "name"));
            item.addProperty("sku", sku(product));
            item.addProperty("image", str(line, "image"));
            item.addProperty("dominantColor", str(line, "dominantColor"));
            item.addProperty("price", str(line, "formattedFinalPrice"));
            item.addProperty("subTotal", str(line, "subTotal"));
            JsonObject qty = new JsonObject();
            qty.addProperty("Ordered", str(line, "qty"));
            int[] done = lineDone(order, line);
            String[] keys = {"Shipped", "Canceled", "Refunded"};
            for (int i = 0; i < keys.length; i++) qty.addProperty(keys[i], String.valueOf(done[i]));
            item.add("qty", qty);
            orderItems.add(item);
        }
        JsonArray totals = new JsonArray();
        for (JsonElement e : array(order, "totals")) {
            JsonObject total = new JsonObject();
            total.addProperty("label", str(e.getAsJsonObject(), "title"));
            total.addProperty("formattedValue", str(e.getAsJsonObject(), "value"));
            totals.add(total);
        }
        JsonObject items = new JsonObject();
        items.add("orderItems", orderItems);
        items.add("totals", totals);
        answer.add("items", items);
        for (String key : new String[] {"invoices", "shipments", "refunds"}) answer.add(key, array(order, key));
        // the refunds tab lists the order's credit memos as its "productGroups"
        answer.add("productGroups", array(order, "refunds"));
        return answer;
    }

    /** An address as lines of text: name, street, city with postcode, country. */
    private static String addressText(JsonObject address) {
        if (address == null) return "";
        StringBuilder street = new StringBuilder();
        for (JsonElement e : array(address, "street")) {
            if (!e.getAsString().isEmpty()) street.append(street.length() == 0 ? "" : ", ").append(e.getAsString());
        }
        return str(address, "firstname") + " " + str(address, "lastname") + "\n" + street + "\n" + str(address, "city") + " "
                + str(address, "postcode") + "\n" + str(address, "country_id");
    }

    /** Puts the lines of one of the customer's orders back in the cart (a line of the same product and options grows). */
    private JsonObject reOrder(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject order = ownOrder(request, ctx);
        if (order == null) return failure("This order was not found.");
        if (!ctx.customer.has("cart")) ctx.customer.add("cart", new JsonArray());
        JsonArray cart = ctx.customer.getAsJsonArray("cart");
        int lastId = 0;
        for (JsonElement e : cart) lastId = Math.max(lastId, Integer.parseInt(str(e.getAsJsonObject(), "itemId")));
        for (JsonElement e : array(order, "lines")) {
            JsonObject ordered = e.getAsJsonObject();
            JsonObject line = null;
            for (JsonElement c : cart) {
                JsonObject item = c.getAsJsonObject();
                if (str(item, "productId").equals(str(ordered, "productId")) 
                        && java.util.Objects.equals(item.get("options"), ordered.get("options"))) line = item;
            }
            if (line == null) {
                line = ordered.deepCopy();
                line.addProperty("itemId", String.valueOf(++lastId));
                line.addProperty("qty", 0);
                cart.add(line);
            }
            line.addProperty("qty", line.get("qty").getAsInt() + ordered.get("qty").getAsInt());
        }
        JsonObject answer = success(ctx);
        answer.addProperty("cartCount", cartCountOf(ctx.customer));
        answer.addProperty("message", "The items of order # " + str(order, "incrementId") + " were added to your cart.");
        return answer;
    }

    // ---- B2B: requests for quote on the supplier's side ----
    // data().quoteRequests: a buyer's request for quote {id, customerId, name, company, address, contact, title,
    // description, supplierId ("" when open to every supplier: then its products are buying leads), shopUrl,
    // createdAt, status ("0" open, "1" closed), attachments, products: [{itemId, productId, name, description, qty,
    // price, isSample, category, sampleImages}]}.
    // data().supplierQuotes: one supplier's dealing with one requested product {id, requestId, itemId, supplierId,
    // status (0 new, 1 quoted, 2 approved by the buyer, 3 rejected by the buyer, 5 rejected by the supplier),
    // qty, price, samplesRequired, sampleUnit, sampleCharges, sampleChargePerUnit, shippingDays, note, createdAt,
    // threads: [{name, label, msg, createdAt, note, note_class, quotationDetails}]}; the buyer sees the quoted ones
    // (status 1 and up) as the suppliers' responses.

    private static final String[][] RFQ_STATUSES = {{"new", "New"}, {"answered", "Answered"}, {"approved", "Approved"}, {"rejected", "Rejected"}};

    /** The supplier's dealing with a requested product, made (as new) on first sight. */
    private JsonObject supplierQuote(JsonObject request, JsonObject item, String supplierId) {
        if (!data.has("supplierQuotes")) data.add("supplierQuotes", new JsonArray());
        for (JsonElement e : array(data, "supplierQuotes")) {
            JsonObject q = e.getAsJsonObject();
            if (str(q, "requestId").equals(str(request, "id")) && str(q, "itemId").equals(str(item, "itemId"))
                    && str(q, "supplierId").equals(supplierId)) return q;
        }
        JsonObject q = new JsonObject();
        int id = (int) num(data, "nextSupplierQuoteId") + 1;
        data.addProperty("nextSupplierQuoteId", id);
        q.addProperty("id", String.valueOf(id));
        q.addProperty("requestId", str(request, "id"));
        q.addProperty("itemId", str(item, "itemId"));
        q.addProperty("supplierId", supplierId);
        q.addProperty("status", 0);
        q.add("threads", new JsonArray());
        data.getAsJsonArray("supplierQuotes").add(q);
        return q;
    }

    /** A request's status for the supplier: approved if the buyer took a quotation, answered if one was sent... */
    private String rfqStatus(JsonObject request, String supplierId) {
        boolean answered = false, allRejected = true;
        for (JsonElement e : array(request, "products")) {
            int status = (int) num(supplierQuote(request, e.getAsJsonObject(), supplierId), "status");
            if (status == 2) return "approved";
            if (status != 0) answered = true;
            if (status != 5) allRejected = false;
        }
        return allRejected ? "rejected" : answered ? "answered" : "new";
    }

    /** The requests for quote sent to the signed-in supplier: a count per status and the requests of the asked one. */
    private JsonObject supplierRfqList(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject supplier = supplierOf(ctx);
        if (supplier == null) return failure("Please sign in as a supplier.");
        String me = str(ctx.customer, "id");
        String product = request.param("product_name", "").toLowerCase();
        String buyer = request.param("customer_name", "").toLowerCase();
        String after = isoDate(request.param("created_after", "")), before = isoDate(request.param("created_before", ""));
        String asked = request.param("status", "new");
        java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        JsonArray quotes = new JsonArray();
        for (JsonElement e : array(data, "quoteRequests")) {
            JsonObject rfq = e.getAsJsonObject();
            if (!str(rfq, "supplierId").equals(me)) continue;
            boolean named = product.isEmpty();
            int qty = 0;
            for (JsonElement p : array(rfq, "products")) {
                named |= str(p.getAsJsonObject(), "name").toLowerCase().contains(product);
                qty += (int) num(p.getAsJsonObject(), "qty");
            }
            String date = str(rfq, "createdAt");
            if (!named || !str(rfq, "name").toLowerCase().contains(buyer)
                    || !after.isEmpty() && date.compareTo(after) < 0 || !before.isEmpty() && date.compareTo(before) > 0) continue;
            String status = rfqStatus(rfq, me);
            counts.merge(status, 1, Integer::sum);
            if (!status.equals(asked)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(rfq, "id"));
            row.addProperty("name", str(rfq, "title"));
            row.addProperty("customerName", str(rfq, "name"));
            row.addProperty("requestedData", date);
            row.addProperty("totalProducts", String.valueOf(array(rfq, "products").size()));
            row.addProperty("totalQty", String.valueOf(qty));
            quotes.add(row);
        }
        JsonArray summary = new JsonArray();
        for (String[] s : RFQ_STATUSES) {
            JsonObject item = new JsonObject();
            item.addProperty("key", s[0]);
            item.addProperty("label", s[1]);
            item.addProperty("count", counts.getOrDefault(s[0], 0));
            summary.add(item);
        }
        JsonObject answer = success(ctx);
        answer.add("summary", summary);
        answer.add("quotes", quotes);
        return answer;
    }

    /** A request the supplier may see and quote on: one sent to it, or one open to every supplier; else null. */
    private JsonObject rfqFor(String id, String supplierId) {
        JsonObject rfq = find(array(data, "quoteRequests"), "id", id == null ? "" : id);
        if (rfq == null) return null;
        String to = str(rfq, "supplierId");
        return to.isEmpty() && !str(rfq, "customerId").equals(supplierId) || to.equals(supplierId) ? rfq : null;
    }

    /** One request for quote, product by product, each with the supplier's dealing with it so far. */
    private JsonObject supplierQuoteData(Request request) {
        Ctx ctx = new Ctx(request);
        if (supplierOf(ctx) == null) return failure("Please sign in as a supplier.");
        String me = str(ctx.customer, "id");
        JsonObject rfq = rfqFor(request.param("id", null), me);
        if (rfq == null) return failure("This quote request was not found.");
        JsonArray items = new JsonArray();
        for (JsonElement e : array(rfq, "products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject q = supplierQuote(rfq, p, me);
            JsonObject item = new JsonObject();
            item.addProperty("itemId", str(p, "itemId"));
            item.addProperty("name", str(p, "name"));
            item.addProperty("description", str(p, "description"));
            item.addProperty("qty", str(p, "qty"));
            item.addProperty("price", str(p, "price"));
            item.addProperty("formattedPrice", format(money(num(p, "price"), ctx), ctx));
            item.addProperty("expectedPrice", str(p, "price"));
            item.addProperty("expectedTotal", String.valueOf(num(p, "price") * num(p, "qty")));
            item.addProperty("formattedExpectedTotal", format(money(num(p, "price") * num(p, "qty"), ctx), ctx));
            item.addProperty("samplesRequestLabel", "required".equals(str(p, "isSample")) ? "Samples required" : "Samples not required");
            item.addProperty("quoteStatus", (int) num(q, "status"));
            item.addProperty("lastQuoteId", Integer.parseInt(str(q, "id")));
            item.add("threads", array(q, "threads"));
            items.add(item);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("quoteRequestId", str(rfq, "id"));
        answer.add("items", items);
        JsonObject media = new JsonObject();
        media.addProperty("quoteId", str(rfq, "id"));
        media.addProperty("createdAt", str(rfq, "createdAt"));
        answer.add("quoteData", media);
        return answer;
    }

    /** A line of a dealing's thread: who wrote, what, and when. */
    private static JsonObject threadLine(Ctx ctx, String label, String msg) {
        JsonObject line = new JsonObject();
        line.addProperty("name", (str(ctx.customer, "firstname") + " " + str(ctx.customer, "lastname")).trim());
        line.addProperty("label", label);
        line.addProperty("msg", msg);
        line.addProperty("createdAt", java.time.LocalDate.now().toString());
        return line;
    }

    /** The supplier's quotation for one requested product: quantity and price are required; the dealing becomes quoted. */
    private JsonObject sendQuotation(Request request) {
        Ctx ctx = new Ctx(request);
        if (supplierOf(ctx) == null) return failure("Please sign in as a supplier.");
        String me = str(ctx.customer, "id");
        JsonObject rfq = rfqFor(request.param("quoteId", null), me);
        JsonObject item = rfq == null ? null : find(array(rfq, "products"), "itemId", request.param("itemId", ""));
        if (item == null) return failure("This quote request was not found.");
        String qty = request.param("qty", ""), price = request.param("price", "");
        if (!qty.matches("\\d+") || Integer.parseInt(qty) <= 0) return failure("Please enter the quantity you quote for.");
        if (!price.matches("\\d+(\\.\\d+)?")) return failure("Please enter the price per quantity.");
        JsonObject q = supplierQuote(rfq, item, me);
        if ((int) num(q, "status") == 5) return failure("You rejected this quote request.");
        q.addProperty("status", 1);
        q.addProperty("qty", qty);
        q.addProperty("price", price);
        q.addProperty("samplesRequired", request.param("samples_required", "0"));
        q.addProperty("sampleUnit", request.param("sample_unit", ""));
        q.addProperty("sampleCharges", request.param("sample_charges", "0"));
        q.addProperty("sampleChargePerUnit", request.param("sample_charge_per_unit", ""));
        q.addProperty("shippingDays", request.param("shipping_days", ""));
        q.addProperty("note", request.param("note", ""));
        q.addProperty("createdAt", java.time.LocalDate.now().toString());
        JsonObject line = threadLine(ctx, "Quotation", request.param("note", ""));
        JsonObject details = new JsonObject();
        details.addProperty("buyerQty", qty);
        details.addProperty("buyerPrice", format(money(Double.parseDouble(price), ctx), ctx));
        details.addProperty("samples", request.param("samples_required", "0"));
        details.addProperty("lastQuoteId", str(q, "id"));
        details.addProperty("sampleUnit", request.param("sample_unit", ""));
        details.addProperty("sampleChargePerUnit", request.param("sample_charge_per_unit", ""));
        details.addProperty("shippingDays", request.param("shipping_days", ""));
        details.addProperty("formattedTotal", format(money(Double.parseDouble(price) * Integer.parseInt(qty), ctx), ctx));
        line.add("quotationDetails", details);
        q.getAsJsonArray("threads").add(line);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Your quotation was sent.");
        return answer;
    }

    /** The supplier's message on a dealing (type 0), or its rejection of the requested product (type 2) with a reason. */
    private JsonObject supplierQuoteMessage(Request request) {
        Ctx ctx = new Ctx(request);
        if (supplierOf(ctx) == null) return failure("Please sign in as a supplier.");
        JsonObject q = find(array(data, "supplierQuotes"), "id", request.param("id", ""));
        if (q == null || !str(q, "supplierId").equals(str(ctx.customer, "id"))) return failure("This quote was not found.");
        String msg = request.param("msg", "").trim();
        if (msg.isEmpty()) return failure("Please enter a message.");
        boolean reject = "2".equals(request.param("type", "0"));
        if (reject) q.addProperty("status", 5);
        q.getAsJsonArray("threads").add(threadLine(ctx, reject ? "Rejected" : "Message", msg));
        JsonObject answer = success(ctx);
        answer.addProperty("message", reject ? "The quote request was rejected." : "Your message was sent.");
        return answer;
    }

    /** The products of the requests open to every supplier (not the supplier's own), newest request first. */
    private JsonObject buyingLeads(Request request) {
        Ctx ctx = new Ctx(request);
        if (supplierOf(ctx) == null) return failure("Please sign in as a supplier.");
        String me = str(ctx.customer, "id");
        java.util.List<JsonObject> newestFirst = new java.util.ArrayList<>();
        for (JsonElement e : array(data, "quoteRequests")) {
            JsonObject rfq = e.getAsJsonObject();
            if (rfqFor(str(rfq, "id"), me) == null || !str(rfq, "supplierId").isEmpty()) continue;
            for (JsonElement p : array(rfq, "products")) {
                JsonObject product = p.getAsJsonObject();
                JsonObject lead = new JsonObject();
                lead.addProperty("id", str(product, "itemId"));
                lead.addProperty("quoteId", str(rfq, "id"));
                lead.addProperty("quoteItemId", str(product, "itemId"));
                lead.addProperty("itemCustomerId", str(rfq, "customerId"));
                lead.addProperty("date", str(rfq, "createdAt"));
                lead.addProperty("name", str(product, "name"));
                lead.addProperty("description", str(product, "description"));
                lead.addProperty("qty", str(product, "qty"));
                lead.addProperty("price", format(money(num(product, "price"), ctx), ctx));
                JsonArray categories = new JsonArray();
                for (String id : str(product, "category").split(",")) {
                    JsonObject category = find(array(data, "categories"), "id", id);
                    if (category == null) continue;
                    JsonObject c = new JsonObject();
                    c.addProperty("id", id);
                    c.addProperty("value", text(category, "name", ctx));
                    categories.add(c);
                }
                lead.add("categories", categories);
                lead.addProperty("postedBy", str(rfq, "name"));
                lead.addProperty("location", str(rfq, "address"));
                newestFirst.add(0, lead);
            }
        }
        JsonArray leads = new JsonArray();
        newestFirst.forEach(leads::add);
        JsonObject answer = success(ctx);
        answer.add("buyingLeads", leads);
        return answer;
    }

    /** The supplier's message to the buyer of a lead, kept among the supplier's and the buyer's messages. */
    private JsonObject buyingLeadMessage(Request request) {
        Ctx ctx = new Ctx(request);
        if (supplierOf(ctx) == null) return failure("Please sign in as a supplier.");
        JsonObject buyer = find(array(data, "customers"), "id", request.param("requestQuoteId", ""));
        if (buyer == null) return failure("This buyer was not found.");
        return storeMessage(ctx, str(buyer, "id"), str(ctx.customer, "id"), "supplier", request.param("message", ""));
    }

    // ---- B2B messages: "b2bMessages" holds {customerId, supplierId, from ("customer" or "supplier"), msg, date} ----

    /** The buyer's conversations, one row per supplier with its last message, newest first. */
    private JsonObject buyerConversations(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to see your messages.");
        return conversations(ctx, "customerId", "supplierId");
    }

    /** The supplier's conversations, one row per customer with its last message, newest first. */
    private JsonObject supplierConversations(Request request) {
        Ctx ctx = new Ctx(request);
        if (supplierOf(ctx) == null) return failure("Please sign in as a supplier.");
        return conversations(ctx, "supplierId", "customerId");
    }

    /** Groups the messages of the signed-in party (its id under mine) by the other party (under theirs). */
    private JsonObject conversations(Ctx ctx, String mine, String theirs) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonElement e : array(data, "b2bMessages")) {
            JsonObject message = e.getAsJsonObject();
            if (str(message, mine).equals(str(ctx.customer, "id"))) last.put(str(message, theirs), message);
        }
        List<JsonObject> rows = new ArrayList<>(last.values());
        rows.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        JsonArray list = new JsonArray();
        for (JsonObject message : rows) {
            JsonObject other = find(array(data, "customers"), "id", str(message, theirs));
            JsonObject row = new JsonObject();
            row.addProperty("receiver_id", str(message, theirs));
            row.addProperty("supplier_id", str(message, "supplierId"));
            row.addProperty("msg", str(message, "msg"));
            row.addProperty("created_at", str(message, "date"));
            row.addProperty("firstname", other == null ? "" : partyName(other));
            row.addProperty("image", "");
            list.add(row);
        }
        JsonObject answer = success(ctx);
        answer.add("messageList", list);
        return answer;
    }

    /** A supplier is named by its company, a customer by its first name. */
    private static String partyName(JsonObject customer) {
        JsonObject supplier = customer.getAsJsonObject("supplier");
        return supplier != null && !str(supplier, "company").isEmpty() ? str(supplier, "company") : str(customer, "firstname");
    }

    /** The buyer's chat with supplier "sellerId". */
    private JsonObject buyerChat(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to see your messages.");
        return chat(ctx, str(ctx.customer, "id"), request.param("sellerId", ""), "customer");
    }

    /** The supplier's chat with customer "receiverId". */
    private JsonObject supplierChat(Request request) {
        Ctx ctx = new Ctx(request);
        if (supplierOf(ctx) == null) return failure("Please sign in as a supplier.");
        return chat(ctx, request.param("receiverId", ""), str(ctx.customer, "id"), "supplier");
    }

    /** The messages of one conversation, oldest first; the other party's carry its name, the asker's none. */
    private JsonObject chat(Ctx ctx, String customerId, String supplierId, String me) {
        JsonArray chat = new JsonArray();
        for (JsonElement e : array(data, "b2bMessages")) {
            JsonObject message = e.getAsJsonObject();
            if (!str(message, "customerId").equals(customerId) || !str(message, "supplierId").equals(supplierId)) continue;
            JsonObject from = find(array(data, "customers"), "id", str(message, "from").equals("customer") ? customerId : supplierId);
            JsonObject row = new JsonObject();
            row.addProperty("msg", str(message, "msg"));
            row.addProperty("date", str(message, "date"));
            row.addProperty("name", str(message, "from").equals(me) || from == null ? "" : partyName(from));
            chat.add(row);
        }
        JsonObject answer = success(ctx);
        answer.add("chat", chat);
        return answer;
    }

    /** The buyer writes "msg" to supplier "sellerId". */
    private JsonObject buyerSendMessage(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to send a message.");
        JsonObject supplier = find(array(data, "customers"), "id", request.param("sellerId", ""));
        if (supplier == null || !supplier.has("supplier")) return failure("Unknown supplier.");
        // the files uploaded before (quoteFileUpload) and sent as [{name, file}] stay with the message
        JsonArray attachments = new JsonArray();
        for (JsonElement e : new JsonParser().parse(request.param("attachments", "[]")).getAsJsonArray()) {
            if (!uploads.containsKey(str(e.getAsJsonObject(), "file"))) return failure("Please attach the file again.");
            attachments.add(e);
        }
        JsonObject answer = storeMessage(ctx, str(ctx.customer, "id"), str(supplier, "id"), "customer", request.param("msg", ""));
        JsonArray messages = array(data, "b2bMessages");
        if (answer.get("success").getAsBoolean()) messages.get(messages.size() - 1).getAsJsonObject().add("attachments", attachments);
        return answer;
    }

    /** The supplier writes "msg" to customer "receiverId". */
    private JsonObject supplierSendMessage(Request request) {
        Ctx ctx = new Ctx(request);
        if (supplierOf(ctx) == null) return failure("Please sign in as a supplier.");
        JsonObject customer = find(array(data, "customers"), "id", request.param("receiverId", ""));
        if (customer == null) return failure("Unknown customer.");
        return storeMessage(ctx, str(customer, "id"), str(ctx.customer, "id"), "supplier", request.param("msg", ""));
    }

    private JsonObject storeMessage(Ctx ctx, String customerId, String supplierId, String from, String text) {
        if (text.trim().isEmpty()) return failure("Please enter a message.");
        if (!data.has("b2bMessages")) data.add("b2bMessages", new JsonArray());
        JsonObject message = new JsonObject();
        message.addProperty("customerId", customerId);
        message.addProperty("supplierId", supplierId);
        message.addProperty("from", from);
        message.addProperty("msg", text.trim());
        message.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        data.getAsJsonArray("b2bMessages").add(message);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Your message has been sent.");
        return answer;
    }

    // ---- B2B customer list: the supplier's customers are those whose orders hold products of its categories ----

    /**
     * A page (10 a page, "pageNumber") of the supplier's customers whose name, e-mail, billing telephone and billing
     * address hold "name", "email", "billing_telephone" and "billing_full", of "gender" (1 male, 2 female) when
     * given, shown as the filter's word, with their orders of its products.
     */
    private JsonObject supplierCustomerList(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject supplier = supplierOf(ctx);
        if (supplier == null) return failure("Please sign in as a supplier.");
        Set<String> categories = new HashSet<>();
        for (JsonElement e : array(supplier, "categories")) categories.add(e.getAsString());
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : array(data, "orders")) {
            JsonObject order = e.getAsJsonObject();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement l : array(order, "items")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
                boolean supplied = false;
                if (product != null) for (JsonElement c : array(product, "categoryIds")) supplied |= categories.contains(c.getAsString());
                if (supplied) total = total.add(line.get("finalPrice").getAsBigDecimal().multiply(new BigDecimal(str(line, "qty"))));
            }
            if (total.signum() == 0) continue;
            totals.merge(str(order, "customerId"), total, BigDecimal::add);
            counts.merge(str(order, "customerId"), 1, Integer::sum);
        }
        String name = request.param("name", "").trim().toLowerCase(Locale.ROOT);
        String email = request.param("email", "").trim().toLowerCase(Locale.ROOT);
        String phone = request.param("billing_telephone", "").trim();
        String address = request.param("billing_full", "").trim().toLowerCase(Locale.ROOT);
        String gender = request.param("gender", "");
        JsonArray matching = new JsonArray();
        for (Map.Entry<String, BigDecimal> entry : totals.entrySet()) {
            JsonObject customer = find(array(data, "customers"), "id", entry.getKey());
            if (customer == null) continue;
            JsonObject billing = find(array(customer, "addresses"), "entity_id", str(customer, "defaultBilling"));
            String fullName = (str(customer, "firstname") + " " + str(customer, "lastname")).trim();
            String telephone = billing == null ? "" : str(billing, "telephone");
            String fullAddress = billing == null ? "" : String.join(", ", array(billing, "street").get(0).getAsString(),
                    str(billing, "city"), str(billing, "region"), str(billing, "postcode"), str(billing, "country_id"));
            if (!fullName.toLowerCase(Locale.ROOT).contains(name) || !str(customer, "email").toLowerCase(Locale.ROOT).contains(email)
                    || !telephone.contains(phone) || !fullAddress.toLowerCase(Locale.ROOT).contains(address)
                    || !gender.isEmpty() && !gender.equals(str(customer, "gender"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("customerName", fullName);
            row.addProperty("customerEmail", str(customer, "email"));
            row.addProperty("customerTelephone", telephone);
            row.addProperty("customerAddress", fullAddress);
            row.addProperty("customerGender", str(customer, "gender").equals("1") ? "Male" : str(customer, "gender").equals("2") ? "Female" : "");
            row.addProperty("customerOrderCount", String.valueOf(counts.get(entry.getKey())));
            row.addProperty("customerBaseTotal", format(money(entry.getValue().doubleValue(), ctx), ctx));
            matching.add(row);
        }
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(matching.size(), page * 10); i++) list.add(matching.get(i));
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", matching.size());
        answer.add("customerList", list);
        return answer;
    }

    // ---- the seller's orders: the customers' orders holding its products, each seen through its own lines ----

    /** The order's lines of the seller's products. */
    private List<JsonObject> sellerLines(JsonObject order, JsonObject seller) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : array(order, "items")) {
            JsonObject product = find(array(data, "products"), "entityId", str(e.getAsJsonObject(), "productId"));
            if (product != null && str(product, "sellerId").equals(str(seller, "id"))) lines.add(e.getAsJsonObject());
        }
        return lines;
    }

    /** What the seller's lines of the order come to. */
    private static BigDecimal sellerTotal(List<JsonObject> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            total = total.add(line.get("finalPrice").getAsBigDecimal().multiply(new BigDecimal(str(line, "qty")).setScale(0, RoundingMode.DOWN)));
        }
        return total;
    }

    /** The seller's status of the order: its own when it has acted on it, else the order's. */
    private static String sellerStatus(JsonObject order, JsonObject seller) {
        JsonObject own = order.getAsJsonObject("sellerStatus");
        return own != null && own.has(str(seller, "id")) ? str(own, str(seller, "id")) : str(order, "status");
    }

    /** "2026-12-15" as "12/15/26"; seeded orders without a date read as made on the first of the year. */
    private static String usDate(JsonObject order) {
        String[] parts = (order.has("date") ? str(order, "date") : "2026-01-01").split("-");
        return parts[1] + "/" + parts[2] + "/" + parts[0].substring(2);
    }

    /**
     * A page (10 a page) of the orders holding the signed-in seller's products, newest first, narrowed by "incrementId"
     * (a part of it), dates "dateFrom"-"dateTo" (MM/dd/yy, either may be empty) and "orderStatus" ("" any), with the
     * statuses to choose from.
     */
    private JsonObject sellerOrderList(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        String query = request.param("incrementId", "").trim();
        String from = isoDate(request.param("dateFrom", ""));
        String to = isoDate(request.param("dateTo", ""));
        String wanted = request.param("orderStatus", "");
        JsonArray matching = new JsonArray();
        JsonArray orders = array(data, "orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            List<JsonObject> lines = sellerLines(order, seller);
            if (lines.isEmpty()) continue;
            String date = order.has("date") ? str(order, "date") : "2026-01-01";
            if (!str(order, "incrementId").contains(query) || !wanted.isEmpty() && !sellerStatus(order, seller).equals(wanted)
                    || !from.isEmpty() && date.compareTo(from) < 0 || !to.isEmpty() && date.compareTo(to) > 0) continue;
            JsonArray names = new JsonArray();
            for (JsonObject line : lines) {
                JsonObject name = new JsonObject();
                JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
                name.addProperty("name", text(product, "name", ctx));
                name.addProperty("qty", (int) Double.parseDouble(str(line, "qty")));
                names.add(name);
            }
            JsonObject customer = find(array(data, "customers"), "id", str(order, "customerId"));
            JsonObject details = new JsonObject();
            details.addProperty("name", customer == null ? "" : str(customer, "firstname") + " " + str(customer, "lastname"));
            details.addProperty("date", usDate(order));
            details.addProperty("baseTotal", format(money(sellerTotal(lines).doubleValue(), ctx), ctx));
            details.addProperty("purchaseTotal", format(money(sellerTotal(lines).doubleValue(), ctx), ctx));
            JsonObject entry = new JsonObject();
            entry.addProperty("orderId", str(order, "incrementId"));
            entry.addProperty("incrementId", str(order, "incrementId"));
            entry.addProperty("status", sellerStatus(order, seller));
            entry.add("productNames", names);
            entry.add("customerDetails", details);
            matching.add(entry);
        }
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(matching.size(), page * 10); i++) list.add(matching.get(i));
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", matching.size());
        answer.add("customerList", list);
        answer.add("orderList", list);
        JsonArray statuses = new JsonArray();
        for (String status : new String[] {"", "pending", "processing", "complete", "canceled"}) {
            JsonObject option = new JsonObject();
            option.addProperty("status", status);
            option.addProperty("label", status.isEmpty() ? "All" : Character.toUpperCase(status.charAt(0)) + status.substring(1));
            statuses.add(option);
        }
        answer.add("orderStatus", statuses);
        return answer;
    }

    // ---- the seller's transactions: the payouts of what its order lines earned ----

    /** A payout: a bare amount (seeded) or a transaction {id, transactionId, amount, date, comment, orders}. */
    private static BigDecimal payoutAmount(JsonElement payout) {
        return payout.isJsonObject() ? payout.getAsJsonObject().get("amount").getAsBigDecimal() : payout.getAsBigDecimal();
    }

    /** What the seller's lines of its orders earned (canceled ones not), less what was refunded of them. */
    private BigDecimal sellerEarned(JsonObject seller) {
        BigDecimal earned = BigDecimal.ZERO;
        for (JsonElement e : array(data, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (sellerStatus(order, seller).equals("canceled")) continue;
            earned = earned.add(sellerTotal(sellerLines(order, seller)));
            for (JsonElement m : array(order, "refunds")) {
                if (str(m.getAsJsonObject(), "sellerId").equals(str(seller, "id"))) earned = earned.subtract(m.getAsJsonObject().get("amount").getAsBigDecimal());
            }
        }
        return earned;
    }

    private BigDecimal sellerRemaining(JsonObject seller) {
        BigDecimal remaining = sellerEarned(seller);
        for (JsonElement e : array(seller, "payouts")) remaining = remaining.subtract(payoutAmount(e));
        return remaining;
    }

    /** A payout as a transaction row; a seeded bare amount reads as transaction n of the first of the year. */
    private static JsonObject transactionView(JsonObject seller, int index, Ctx ctx) {
        JsonElement payout = array(seller, "payouts").get(index);
        JsonObject p = payout.isJsonObject() ? payout.getAsJsonObject() : new JsonObject();
        JsonObject view = new JsonObject();
        view.addProperty("id", String.valueOf(index + 1));
        view.addProperty("transactionId", p.has("transactionId") ? str(p, "transactionId") : "TR-" + str(seller, "id") + "-" + (index + 1));
        view.addProperty("date", p.has("date") ? str(p, "date") : "2026-01-01");
        view.addProperty("amount", format(money(payoutAmount(payout).doubleValue(), ctx), ctx));
        view.addProperty("comment", str(p, "comment"));
        return view;
    }

    /**
     * The payment summary (sales, tax, commission, what is still owed) and a page (10 a page) of the seller's payouts,
     * newest first, narrowed by "transactionId" (a part of it) and dates "dateFrom"-"dateTo" (MM/dd/yy, either may be empty).
     */
    private JsonObject sellerTransactionList(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        String query = request.param("transactionId", "").trim();
        String from = isoDate(request.param("dateFrom", ""));
        String to = isoDate(request.param("dateTo", ""));
        JsonArray matching = new JsonArray();
        for (int i = array(seller, "payouts").size() - 1; i >= 0; i--) {
            JsonObject view = transactionView(seller, i, ctx);
            String date = str(view, "date");
            if (!str(view, "transactionId").contains(query) || !from.isEmpty() && date.compareTo(from) < 0 || !to.isEmpty() && date.compareTo(to) > 0) continue;
            matching.add(view);
        }
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(matching.size(), page * 10); i++) list.add(matching.get(i));
        BigDecimal remaining = sellerRemaining(seller);
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", matching.size());
        answer.add("transactionList", list);
        answer.addProperty("totalSale", format(money(sellerEarned(seller).doubleValue(), ctx), ctx));
        answer.addProperty("totalTax", format(money(0, ctx), ctx));
        answer.addProperty("totalCommission", format(money(0, ctx), ctx));
        answer.addProperty("remainingTransactionAmount", format(money(remaining.doubleValue(), ctx), ctx));
        answer.addProperty("unformattedRemainingPayout", money(remaining.doubleValue(), ctx));
        return answer;
    }

    /** One of the seller's transactions with the order lines it paid. */
    private JsonObject sellerTransactionDetails(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        int index;
        try {
            index = Integer.parseInt(request.param("transactionId", "")) - 1;
        } catch (NumberFormatException e) {
            index = -1;
        }
        if (index < 0 || index >= array(seller, "payouts").size()) return failure("This transaction was not found.");
        JsonObject view = transactionView(seller, index, ctx);
        JsonObject answer = success(ctx);
        for (String key : new String[] {"transactionId", "date", "amount", "comment"}) answer.addProperty(key, str(view, key));
        answer.addProperty("type", "Payout");
        answer.addProperty("method", "Manual");
        JsonElement payout = array(seller, "payouts").get(index);
        answer.add("orderList", payout.isJsonObject() ? array(payout.getAsJsonObject(), "orders") : new JsonArray());
        return answer;
    }

    /** Pays out what the shop still owes the seller: a new transaction of the order lines not paid before. */
    private JsonObject requestPayout(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        BigDecimal remaining = sellerRemaining(seller);
        if (remaining.signum() <= 0) return failure("There is nothing to pay out.");
        Set<String> paid = new HashSet<>();
        for (JsonElement e : array(seller, "payouts")) {
            if (e.isJsonObject()) for (JsonElement o : array(e.getAsJsonObject(), "orders")) paid.add(str(o.getAsJsonObject(), "incrementId") + "/" + str(o.getAsJsonObject(), "productName"));
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : array(data, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (sellerStatus(order, seller).equals("canceled")) continue;
            for (JsonObject line : sellerLines(order, seller)) {
                JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
                String name = text(product, "name", ctx);
                if (paid.contains(str(order, "incrementId") + "/" + name)) continue;
                BigDecimal total = sellerTotal(Collections.singletonList(line));
                JsonObject item = new JsonObject();
                item.addProperty("incrementId", str(order, "incrementId"));
                item.addProperty("productName", name);
                item.addProperty("qty", String.valueOf((int) Double.parseDouble(str(line, "qty"))));
                item.addProperty("price", format(money(line.get("finalPrice").getAsDouble(), ctx), ctx));
                item.addProperty("subTotal", format(money(total.doubleValue(), ctx), ctx));
                item.addProperty("totalTax", format(money(0, ctx), ctx));
                item.addProperty("shipping", format(money(0, ctx), ctx));
                item.addProperty("commission", format(money(0, ctx), ctx));
                item.addProperty("totalPrice", format(money(total.doubleValue(), ctx), ctx));
                lines.add(item);
            }
        }
        if (!seller.has("payouts")) seller.add("payouts", new JsonArray());
        JsonArray payouts = seller.getAsJsonArray("payouts");
        JsonObject payout = new JsonObject();
        payout.addProperty("transactionId", "TR-" + str(seller, "id") + "-" + (payouts.size() + 1));
        payout.addProperty("amount", remaining);
        payout.addProperty("date", java.time.LocalDate.now().toString());
        payout.addProperty("comment", "Payout requested by the seller");
        payout.add("orders", lines);
        payouts.add(payout);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Your payout of " + format(money(remaining.doubleValue(), ctx), ctx) + " has been requested.");
        return answer;
    }

    /** The signed-in seller's view of order "incrementId": the order if it holds the seller's products, else null. */
    private JsonObject sellerOrder(Request request, JsonObject seller) {
        JsonObject order = find(array(data, "orders"), "incrementId", request.param("incrementId", ""));
        return order == null || sellerLines(order, seller).isEmpty() ? null : order;
    }

    /** The entries of the order's list (shipments, refunds) that the seller made. */
    private static List<JsonObject> sellerEntries(JsonObject order, String list, JsonObject seller) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : array(order, list)) {
            if (str(e.getAsJsonObject(), "sellerId").equals(str(seller, "id"))) entries.add(e.getAsJsonObject());
        }
        return entries;
    }

    /**
     * One order as the seller sees it: its lines of the seller's products and their totals, the buyer, addresses and
     * methods, the seller's shipments (carrier and tracking of the latest) and refunds, and what it may still do.
     */
    private JsonObject sellerOrderDetails(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject order = sellerOrder(request, seller);
        if (order == null) return failure("This order was not found.");
        String status = sellerStatus(order, seller);
        List<JsonObject> lines = sellerLines(order, seller);
        List<JsonObject> shipments = sellerEntries(order, "shipments", seller);
        List<JsonObject> refunds = sellerEntries(order, "refunds", seller);
        JsonObject answer = success(ctx);
        answer.addProperty("incrementId", str(order, "incrementId"));
        answer.addProperty("state", status);
        answer.addProperty("statusLabel", status.isEmpty() ? "" : Character.toUpperCase(status.charAt(0)) + status.substring(1).replace('_', ' '));
        answer.addProperty("orderDate", usDate(order));
        JsonObject shipping = find(array(data, "shippingMethods"), "code", str(order, "shippingMethod"));
        JsonObject payment = find(array(data, "paymentMethods"), "code", str(order, "paymentMethod"));
        answer.addProperty("shippingMethod", shipping == null ? "" : str(shipping, "title"));
        answer.addProperty("paymentMethod", payment == null ? "" : str(payment, "title"));
        answer.addProperty("shippingAddress", addressText(order.getAsJsonObject("shippingAddress")));
        answer.addProperty("billingAddress", addressText(order.getAsJsonObject("billingAddress")));
        JsonObject customer = find(array(data, "customers"), "id", str(order, "customerId"));
        answer.addProperty("buyerName", customer == null ? "" : str(customer, "firstname") + " " + str(customer, "lastname"));
        answer.addProperty("buyerEmail", customer == null ? "" : str(customer, "email"));
        JsonArray items = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
            JsonObject item = new JsonObject();
            item.addProperty("id", str(line, "productId"));
            item.addProperty("productId", str(line, "productId"));
            item.addProperty("name", text(product, "name", ctx));
            item.addProperty("sku", str(product, "sku"));
            item.addProperty("image", str(product, "thumbNail"));
            item.addProperty("price", format(money(line.get("finalPrice").getAsDouble(), ctx), ctx));
            item.addProperty("subTotal", format(money(sellerTotal(Collections.singletonList(line)).doubleValue(), ctx), ctx));
            JsonObject qty = new JsonObject();
            qty.addProperty("Ordered", str(line, "qty"));
            qty.addProperty("Shipped", shipments.isEmpty() ? "0" : str(line, "qty"));
            qty.addProperty("Canceled", status.equals("canceled") ? str(line, "qty") : "0");
            qty.addProperty("Refunded", String.valueOf(refundedQty(order, seller).getOrDefault(str(line, "productId"), 0)));
            item.add("qty", qty);
            items.add(item);
        }
        BigDecimal total = sellerTotal(lines);
        BigDecimal refunded = BigDecimal.ZERO;
        JsonArray memos = new JsonArray();
        for (JsonObject refund : refunds) {
            refunded = refunded.add(refund.get("amount").getAsBigDecimal());
            JsonObject memo = new JsonObject();
            memo.addProperty("entityId", str(refund, "id"));
            memo.addProperty("incrementId", str(refund, "incrementId"));
            memo.addProperty("billToName", str(answer, "buyerName"));
            memo.addProperty("createdAt", str(refund, "date"));
            memo.addProperty("status", "Refunded");
            memo.addProperty("amount", format(money(refund.get("amount").getAsDouble(), ctx), ctx));
            memos.add(memo);
        }
        JsonArray totals = new JsonArray();
        for (Object[] row : new Object[][] {{"Subtotal", total}, {"Total Refunded", refunded}, {"Grand Total", total}}) {
            JsonObject value = new JsonObject();
            value.addProperty("label", (String) row[0]);
            value.addProperty("formattedValue", format(money(((BigDecimal) row[1]).doubleValue(), ctx), ctx));
            totals.add(value);
        }
        JsonObject orderData = new JsonObject();
        orderData.add("items", items);
        orderData.add("totals", totals);
        answer.add("orderData", orderData);
        answer.add("invoiceList", new JsonArray());
        JsonArray shipmentList = new JsonArray();
        for (JsonObject shipment : shipments) {
            JsonObject view = new JsonObject();
            view.addProperty("incrementId", str(shipment, "incrementId"));
            view.add("items", new JsonArray());
            shipmentList.add(view);
        }
        answer.add("shipmentList", shipmentList);
        answer.add("creditMemoList", memos);
        List<JsonObject> invoices = sellerEntries(order, "invoices", seller);
        answer.addProperty("invoiceId", invoices.isEmpty() ? "0" : str(invoices.get(invoices.size() - 1), "id"));
        JsonObject latest = shipments.isEmpty() ? null : shipments.get(shipments.size() - 1);
        answer.addProperty("shipmentId", latest == null ? "0" : str(latest, "id"));
        answer.addProperty("carrier", latest == null ? "" : str(latest, "carrier"));
        answer.addProperty("tracking", latest == null ? "" : str(latest, "trackingNumber"));
        answer.addProperty("trackVisible", latest != null);
        boolean open = !Arrays.asList("canceled", "complete", "closed").contains(status);
        answer.addProperty("cancelable", open && shipments.isEmpty());
        answer.addProperty("cancelStatus", open && shipments.isEmpty() ? "0" : "1");
        answer.addProperty("commentStatus", "0");
        answer.addProperty("noteVisible", true);
        answer.addProperty("helpVisible", true);
        answer.addProperty("total", format(money(total.doubleValue(), ctx), ctx));
        answer.addProperty("manageOrder", open);
        answer.addProperty("creditMemoButton", !status.equals("canceled") && !invoices.isEmpty() && refunded.compareTo(total) < 0);
        answer.addProperty("showBuyerInformation", true);
        answer.addProperty("showAddressInformation", true);
        return answer;
    }

    /** The seller cancels its part of an order; a shipped or cancelled one is refused. */
    private JsonObject sellerCancelOrder(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject order = sellerOrder(request, seller);
        if (order == null) return failure("This order was not found.");
        if (sellerStatus(order, seller).equals("canceled")) return failure("This order is already canceled.");
        if (!sellerEntries(order, "shipments", seller).isEmpty()) return failure("A shipped order can't be canceled.");
        setSellerStatus(order, seller, "canceled");
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The order has been canceled.");
        return answer;
    }

    private static void setSellerStatus(JsonObject order, JsonObject seller, String status) {
        if (!order.has("sellerStatus")) order.add("sellerStatus", new JsonObject());
        order.getAsJsonObject("sellerStatus").addProperty(str(seller, "id"), status);
    }

    /** The seller ships its lines of an order by a carrier ("carrier") under a tracking number ("trackingNumber"). */
    private JsonObject sellerCreateShipment(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject order = sellerOrder(request, seller);
        if (order == null) return failure("This order was not found.");
        if (sellerStatus(order, seller).equals("canceled")) return failure("A canceled order can't be shipped.");
        if (!sellerEntries(order, "shipments", seller).isEmpty()) return failure("This order is already shipped.");
        String carrier = request.param("carrier", "").trim();
        String number = request.param("trackingNumber", "").trim();
        if (carrier.isEmpty() || number.isEmpty()) return failure("The carrier and the tracking number are required.");
        if (!order.has("shipments")) order.add("shipments", new JsonArray());
        JsonArray shipments = order.getAsJsonArray("shipments");
        JsonObject shipment = new JsonObject();
        shipment.addProperty("id", nextId("nextShipmentId"));
        shipment.addProperty("incrementId", str(order, "incrementId") + "-" + (shipments.size() + 1));
        shipment.addProperty("sellerId", str(seller, "id"));
        shipment.addProperty("carrier", carrier);
        shipment.addProperty("trackingNumber", number);
        JsonArray shipped = new JsonArray();
        for (JsonObject line : sellerLines(order, seller)) shipped.add(line.deepCopy());
        shipment.add("items", shipped);
        shipments.add(shipment);
        if (!order.has("invoices")) order.add("invoices", new JsonArray());
        JsonArray invoices = order.getAsJsonArray("invoices");
        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", nextId("nextInvoiceId"));
        invoice.addProperty("incrementId", str(order, "incrementId") + "-" + (invoices.size() + 1));
        invoice.addProperty("sellerId", str(seller, "id"));
        invoices.add(invoice);
        setSellerStatus(order, seller, "processing");
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The shipment has been created.");
        return answer;
    }

    /** Whom the signed-in user chats with: a seller the admin, the admin every seller; a conversation's key is its seller's. */
    private JsonObject chatList(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        boolean admin = ctx.customer != null && ctx.customer.has("isAdmin") && ctx.customer.get("isAdmin").getAsBoolean();
        if (seller == null && !admin) return failure("Only sellers chat with the admin.");
        JsonArray list = new JsonArray();
        for (JsonElement e : array(data, "sellers")) {
            JsonObject each = e.getAsJsonObject();
            if (!admin && each != seller) continue;
            JsonObject person = new JsonObject();
            person.addProperty("customerToken", "seller-" + str(each, "id"));
            person.addProperty("name", admin ? str(each, "shopTitle") : "Admin");
            person.addProperty("email", admin ? str(each, "email") : str(data.getAsJsonObject("marketplace"), "adminEmail"));
            person.addProperty("profileImage", admin ? str(each, "logo") : "");
            list.add(person);
        }
        JsonObject answer = success(ctx);
        answer.add("sellerList", list);
        return answer;
    }

    private static final String[] SHOP_FIELDS = {"taxvat", "country", "contactNumber", "companyLocality", "companyDescription",
        "returnPolicy", "shippingPolicy", "paymentDetails", "bankName", "bankBranch", "accountNo", "metaKeyword", "metaDescription", "backgroundColor", "bannerImage",
        "twitterId", "facebookId", "instagramId", "youtubeId", "vimeoId", "pinterestId", "googleplusId"};
    private static final String[] SHOP_FLAGS = {"isTwitterActive", "isFacebookActive", "isInstagramActive", "isYoutubeActive",
        "isVimeoActive", "isPinterestActive", "isgoogleplusActive"};

    /** The signed-in seller's shop settings (title and logo of the seller, the rest of its page) and the countries. */
    private JsonObject shopSettings(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject page = sellerPage(seller);
        JsonObject answer = success(ctx);
        answer.addProperty("shopTitle", str(seller, "shopTitle"));
        answer.addProperty("profileImage", str(seller, "logo"));
        for (String field : SHOP_FIELDS) answer.addProperty(field, str(page, field));
        answer.addProperty("companyDescription", str(page, "description"));
        answer.addProperty("companyLocality", str(page, "location"));
        for (String flag : SHOP_FLAGS) answer.addProperty(flag, page.has(flag) && page.get(flag).getAsBoolean());
        JsonArray countries = new JsonArray();
        for (JsonElement e : array(data, "countries")) {
            JsonObject option = new JsonObject();
            option.addProperty("value", str(e.getAsJsonObject(), "country_id"));
            option.addProperty("label", str(e.getAsJsonObject(), "name"));
            countries.add(option);
        }
        answer.add("countryList", countries);
        answer.addProperty("flagImageUrl", url() + "media/flags");
        return answer;
    }

    /** Saves the shop settings; the title is required, an uploaded banner or logo replaces the old one and is served under media/seller. */
    private JsonObject saveShopSettings(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        String title = request.param("shopTitle", "").trim();
        if (title.isEmpty()) return failure("Shop title is required.");
        JsonObject page = find(array(data.getAsJsonObject("marketplace"), "sellerPages"), "sellerId", str(seller, "id"));
        if (page == null) {
            page = new JsonObject();
            page.addProperty("sellerId", str(seller, "id"));
            array(data.getAsJsonObject("marketplace"), "sellerPages").add(page);
        }
        seller.addProperty("shopTitle", title);
        for (String field : SHOP_FIELDS) {
            if (request.params.containsKey(field)) page.addProperty(field, request.params.get(field));
        }
        page.addProperty("description", request.param("companyDescription", ""));
        page.addProperty("location", request.param("companyLocality", ""));
        for (String flag : SHOP_FLAGS) page.addProperty(flag, "true".equals(request.param(flag, "false")));
        if (request.params.containsKey("profileImage")) seller.addProperty("logo", request.params.get("profileImage"));
        for (String image : new String[] {"banner", "logo"}) {
            if (!request.files.containsKey(image)) continue;
            String served = mediaUrl(keep("seller/" + str(seller, "id") + "-", request.files.get(image)));
            if (image.equals("banner")) page.addProperty("bannerImage", served);
            else seller.addProperty("logo", served);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("message", "Your shop settings have been saved.");
        return answer;
    }

    // ---- the seller's invoices, credit memos and the header of its printed PDFs ----

    /** The quantities of each product of the order that the seller's credit memos refunded. */
    private static Map<String, Integer> refundedQty(JsonObject order, JsonObject seller) {
        Map<String, Integer> refunded = new HashMap<>();
        for (JsonObject memo : sellerEntries(order, "refunds", seller)) {
            JsonObject items = memo.getAsJsonObject("items");
            if (items != null) for (String id : items.keySet()) refunded.merge(id, items.get(id).getAsInt(), Integer::sum);
        }
        return refunded;
    }

    /** The order's heading, date and status, then its buyer and addresses: the top of the seller's invoice and shipment sheets. */
    private static void orderSheetHeader(JsonObject answer, JsonObject order, JsonObject details) {
        answer.addProperty("orderHeading", "Order #" + str(order, "incrementId"));
        answer.addProperty("orderDate", str(details, "orderDate"));
        answer.addProperty("orderStatus", str(details, "statusLabel"));
        answer.addProperty("showBuyerInformation", true);
        answer.addProperty("showAddressInformation", true);
        buyerAndAddresses(answer, details, "addressinfoHeading");
    }

    /** The buyer, addresses and methods of the seller's order sheets; "addressHeadingKey" is the key each sheet reads its heading under. */
    private static void buyerAndAddresses(JsonObject answer, JsonObject details, String addressHeadingKey) {
        answer.addProperty("buyerInfoHeading", "Buyer Information");
        answer.addProperty("customerNameHeading", "Customer Name");
        answer.addProperty("customerName", str(details, "buyerName"));
        answer.addProperty("customerEmailHeading", "Email");
        answer.addProperty("customerEmail", str(details, "buyerEmail"));
        answer.addProperty(addressHeadingKey, "Address Information");
        for (String key : new String[] {"shippingAddress", "billingAddress", "shippingMethod", "paymentMethod"}) answer.addProperty(key, str(details, key));
    }

    /** The seller's invoice "invoiceId" of order "incrementId": the buyer, addresses, methods, the invoiced lines and totals. */
    private JsonObject sellerInvoiceDetails(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject order = sellerOrder(request, seller);
        JsonObject invoice = null;
        if (order != null) for (JsonObject entry : sellerEntries(order, "invoices", seller)) if (str(entry, "id").equals(request.param("invoiceId", ""))) invoice = entry;
        if (invoice == null) return failure("This invoice was not found.");
        JsonObject details = sellerOrderDetails(request);
        JsonObject answer = success(ctx);
        orderSheetHeader(answer, order, details);
        answer.addProperty("itemInvoicedHeading", "Items Invoiced");
        JsonArray items = new JsonArray();
        for (JsonObject line : sellerLines(order, seller)) {
            JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
            String total = format(money(sellerTotal(Collections.singletonList(line)).doubleValue(), ctx), ctx);
            JsonObject item = new JsonObject();
            item.addProperty("productName", text(product, "name", ctx));
            item.addProperty("sku", str(product, "sku"));
            item.addProperty("price", format(money(line.get("finalPrice").getAsDouble(), ctx), ctx));
            JsonArray qty = new JsonArray();
            JsonObject invoiced = new JsonObject();
            invoiced.addProperty("label", "Invoiced");
            invoiced.addProperty("value", String.valueOf((int) Double.parseDouble(str(line, "qty"))));
            qty.add(invoiced);
            item.add("qty", qty);
            item.addProperty("subTotal", total);
            item.addProperty("totalPrice", total);
            items.add(item);
        }
        answer.add("itemList", items);
        answer.add("totals", details.getAsJsonObject("orderData").get("totals"));
        return answer;
    }

    /** What a credit memo of the seller's invoiced lines of order "incrementId" may refund: each line with what is left of it. */
    private JsonObject creditMemoFormData(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject order = sellerOrder(request, seller);
        if (order == null) return failure("This order was not found.");
        List<JsonObject> invoices = sellerEntries(order, "invoices", seller);
        if (invoices.isEmpty()) return failure("This order has no invoice to refund.");
        JsonObject details = sellerOrderDetails(request);
        Map<String, Integer> refunded = refundedQty(order, seller);
        JsonObject answer = success(ctx);
        answer.addProperty("invoiceId", str(invoices.get(invoices.size() - 1), "id"));
        for (String key : new String[] {"orderDate", "shippingAddress", "billingAddress", "shippingMethod", "paymentMethod"}) answer.addProperty(key, str(details, key));
        answer.addProperty("status", str(details, "statusLabel"));
        answer.addProperty("customerName", str(details, "buyerName"));
        answer.addProperty("customerEmail", str(details, "buyerEmail"));
        JsonArray items = new JsonArray();
        for (JsonObject line : sellerLines(order, seller)) {
            JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
            int ordered = (int) Double.parseDouble(str(line, "qty"));
            int done = refunded.getOrDefault(str(line, "productId"), 0);
            JsonObject item = new JsonObject();
            item.addProperty("itemId", str(line, "productId"));
            item.addProperty("productName", text(product, "name", ctx));
            item.addProperty("price", format(money(line.get("finalPrice").getAsDouble(), ctx), ctx));
            JsonArray qty = new JsonArray();
            for (Object[] row : new Object[][] {{"Ordered", ordered}, {"Refunded", done}}) {
                JsonObject option = new JsonObject();
                option.addProperty("label", (String) row[0]);
                option.addProperty("value", String.valueOf(row[1]));
                qty.add(option);
            }
            item.add("qty", qty);
            String total = format(money(sellerTotal(Collections.singletonList(line)).doubleValue(), ctx), ctx);
            item.addProperty("subTotal", total);
            item.addProperty("rowTotal", total);
            item.addProperty("totalTax", format(money(0, ctx), ctx));
            item.addProperty("discount", format(money(0, ctx), ctx));
            items.add(item);
        }
        answer.add("itemList", items);
        answer.addProperty("subTotal", str(details, "total"));
        answer.addProperty("orderGrandTotal", str(details, "total"));
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject memo : sellerEntries(order, "refunds", seller)) paid = paid.add(memo.get("amount").getAsBigDecimal());
        answer.addProperty("refundAmount", format(money(paid.doubleValue(), ctx), ctx));
        answer.addProperty("paidAmount", str(details, "total"));
        answer.addProperty("itemsRefundHeading", "Items to Refund");
        answer.addProperty("refundShippingHeading", "Refund Shipping");
        answer.addProperty("adjustmentRefundHeading", "Adjustment Refund");
        answer.addProperty("adjustmentFeeHeading", "Adjustment Fee");
        answer.addProperty("creditMemoCommentHeading", "Comment");
        answer.addProperty("refundOfflineButtonHeading", "Refund Offline");
        return answer;
    }

    private static BigDecimal amount(String text) {
        try {
            return text.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A credit memo of the seller's invoiced lines of order "incrementId": "itemData" ({itemId: qty}, no more than is
     * left of each line) plus "shippingRefund" and "adjustmentRefund" less "adjustmentFee"; the refund may not exceed
     * what the seller's lines still hold. "creditAmount" 1 refunds online, 0 offline.
     */
    private JsonObject createCreditMemo(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject order = sellerOrder(request, seller);
        if (order == null) return failure("This order was not found.");
        if (sellerEntries(order, "invoices", seller).isEmpty()) return failure("This order has no invoice to refund.");
        JsonObject asked;
        try {
            asked = new JsonParser().parse(request.param("itemData", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            return failure("The items to refund are not valid.");
        }
        Map<String, Integer> refunded = refundedQty(order, seller);
        JsonObject items = new JsonObject();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject line : sellerLines(order, seller)) {
            String id = str(line, "productId");
            if (!asked.has(id)) continue;
            int qty;
            try {
                qty = Integer.parseInt(asked.get(id).getAsString().trim());
            } catch (RuntimeException e) {
                return failure("The quantity to refund is not valid.");
            }
            int left = (int) Double.parseDouble(str(line, "qty")) - refunded.getOrDefault(id, 0);
            if (qty < 0 || qty > left) return failure("No more than " + left + " of this item can be refunded.");
            if (qty == 0) continue;
            items.addProperty(id, qty);
            sum = sum.add(line.get("finalPrice").getAsBigDecimal().multiply(new BigDecimal(qty)));
        }
        BigDecimal shipping = amount(request.param("shippingRefund", "")), plus = amount(request.param("adjustmentRefund", "")),
                fee = amount(request.param("adjustmentFee", ""));
        if (shipping == null || plus == null || fee == null) return failure("The refund amounts must be numbers.");
        BigDecimal total = sum.add(shipping).add(plus).subtract(fee);
        if (total.signum() <= 0) return failure("The credit memo's total must be positive.");
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject memo : sellerEntries(order, "refunds", seller)) paid = paid.add(memo.get("amount").getAsBigDecimal());
        if (paid.add(total).compareTo(sellerTotal(sellerLines(order, seller))) > 0) return failure("The refund exceeds what the order was paid.");
        if (!order.has("refunds")) order.add("refunds", new JsonArray());
        JsonArray refunds = order.getAsJsonArray("refunds");
        JsonObject memo = new JsonObject();
        memo.addProperty("id", nextId("nextCreditMemoId"));
        memo.addProperty("incrementId", str(order, "incrementId") + "-" + (refunds.size() + 1));
        memo.addProperty("sellerId", str(seller, "id"));
        memo.addProperty("amount", total);
        memo.addProperty("date", java.time.LocalDate.now().toString());
        memo.addProperty("comment", request.param("comment", ""));
        memo.addProperty("online", "1".equals(request.param("creditAmount", "0")));
        memo.add("items", items);
        refunds.add(memo);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The credit memo has been created.");
        return answer;
    }

    /** Deletes the seller's invoice "invoiceId" of order "incrementId"; one that a credit memo refunded stays. */
    private JsonObject deleteInvoice(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject order = sellerOrder(request, seller);
        JsonObject invoice = null;
        if (order != null) for (JsonObject entry : sellerEntries(order, "invoices", seller)) if (str(entry, "id").equals(request.param("invoiceId", ""))) invoice = entry;
        if (invoice == null) return failure("This invoice was not found.");
        if (!sellerEntries(order, "refunds", seller).isEmpty()) return failure("A refunded invoice can't be deleted.");
        array(order, "invoices").remove(invoice);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The invoice has been deleted.");
        return answer;
    }

    /** The seller's shipment "shipmentId" of order "incrementId": the buyer, addresses, methods, the shipped lines and its tracking. */
    private JsonObject sellerShipmentDetails(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject order = sellerOrder(request, seller);
        JsonObject shipment = null;
        if (order != null) for (JsonObject entry : sellerEntries(order, "shipments", seller)) if (str(entry, "id").equals(request.param("shipmentId", ""))) shipment = entry;
        if (shipment == null) return failure("This shipment was not found.");
        JsonObject details = sellerOrderDetails(request);
        JsonObject answer = success(ctx);
        orderSheetHeader(answer, order, details);
        JsonArray items = new JsonArray();
        for (JsonObject line : sellerLines(order, seller)) {
            JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
            JsonObject item = new JsonObject();
            item.addProperty("productId", str(line, "productId"));
            item.addProperty("name", text(product, "name", ctx));
            item.addProperty("sku", str(product, "sku"));
            item.addProperty("price", format(money(line.get("finalPrice").getAsDouble(), ctx), ctx));
            item.addProperty("qty", String.valueOf((int) Double.parseDouble(str(line, "qty"))));
            items.add(item);
        }
        answer.add("itemList", items);
        JsonArray tracking = new JsonArray();
        JsonObject track = new JsonObject();
        track.addProperty("id", str(shipment, "id"));
        track.addProperty("carrier", str(shipment, "carrier"));
        track.addProperty("title", str(shipment, "carrier"));
        track.addProperty("number", str(shipment, "trackingNumber"));
        tracking.add(track);
        answer.add("trackingData", tracking);
        return answer;
    }

    /** The seller's credit memo "creditMemoId" of order "incrementId", or null. */
    private JsonObject sellerCreditMemo(Request request, JsonObject seller) {
        JsonObject order = sellerOrder(request, seller);
        if (order != null) for (JsonObject entry : sellerEntries(order, "refunds", seller)) if (str(entry, "id").equals(request.param("creditMemoId", ""))) return entry;
        return null;
    }

    /** The seller's credit memo of order "incrementId": the buyer, addresses, methods, the refunded lines and totals. */
    private JsonObject creditMemoDetails(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject memo = sellerCreditMemo(request, seller);
        if (memo == null) return failure("This credit memo was not found.");
        JsonObject order = sellerOrder(request, seller);
        JsonObject details = sellerOrderDetails(request);
        JsonObject answer = success(ctx);
        answer.addProperty("mainHeading", "Credit Memo #" + str(memo, "incrementId"));
        answer.addProperty("subHeading", "Order #" + str(order, "incrementId"));
        answer.addProperty("creditmemoDate", str(memo, "date"));
        answer.addProperty("creditmemoStatus", "Refunded");
        buyerAndAddresses(answer, details, "AddressInfoHeading");
        answer.addProperty("itemsRefundedHeading", "Items Refunded");
        JsonArray items = new JsonArray();
        BigDecimal subtotal = BigDecimal.ZERO;
        JsonObject refunded = memo.getAsJsonObject("items");
        for (JsonObject line : sellerLines(order, seller)) {
            String id = str(line, "productId");
            if (refunded == null || !refunded.has(id)) continue;
            BigDecimal total = line.get("finalPrice").getAsBigDecimal().multiply(refunded.get(id).getAsBigDecimal());
            subtotal = subtotal.add(total);
            JsonObject item = new JsonObject();
            item.addProperty("productName", text(find(array(data, "products"), "entityId", id), "name", ctx));
            item.addProperty("price", format(money(line.get("finalPrice").getAsDouble(), ctx), ctx));
            item.addProperty("qty", refunded.get(id).getAsString());
            item.addProperty("subTotal", format(money(total.doubleValue(), ctx), ctx));
            item.addProperty("totalTax", format(money(0, ctx), ctx));
            item.addProperty("discountTotal", format(money(0, ctx), ctx));
            item.addProperty("rowTotal", format(money(total.doubleValue(), ctx), ctx));
            items.add(item);
        }
        answer.add("itemList", items);
        JsonArray totals = new JsonArray();
        BigDecimal amount = memo.get("amount").getAsBigDecimal();
        for (Object[] row : new Object[][] {{"Subtotal", subtotal}, {"Adjustments", amount.subtract(subtotal)}, {"Grand Total", amount}}) {
            JsonObject value = new JsonObject();
            value.addProperty("label", (String) row[0]);
            value.addProperty("formattedValue", format(money(((BigDecimal) row[1]).doubleValue(), ctx), ctx));
            totals.add(value);
        }
        answer.add("totals", totals);
        return answer;
    }

    /** Deletes the seller's credit memo "creditMemoId" of order "incrementId": what it refunded is refundable again. */
    private JsonObject deleteCreditMemo(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject memo = sellerCreditMemo(request, seller);
        if (memo == null) return failure("This credit memo was not found.");
        array(sellerOrder(request, seller), "refunds").remove(memo);
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The credit memo has been deleted.");
        return answer;
    }

    /** The header the seller's printed invoices carry. */
    private JsonObject pdfHeaderInfo(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        JsonObject answer = success(ctx);
        answer.addProperty("headerInfo", str(seller, "pdfHeader"));
        return answer;
    }

    private JsonObject savePdfHeader(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        seller.addProperty("pdfHeader", request.param("headerInfo", "").trim());
        JsonObject answer = success(ctx);
        answer.addProperty("message", "The PDF header has been saved.");
        return answer;
    }

    // ---- orders (12): an order's invoices, shipments and delivery, and the customer's downloadable files ----
    // An order's "invoices" [{id, incrementId}] bill all of its items; its "shipments" [{id, incrementId, carrier,
    // trackingNumber, items}] carry its tracking and the lines shipped; its "deliveryBoy" {name, latitude, longitude}
    // brings it. Invoice, shipment and credit memo ids are unique in the shop (nextId).
    // data().downloadableLinks: a file bought with an order {hash, customerId, incrementId, title, fileName, mimeType,
    // date, downloadsLeft}.

    /** The customer's order (a guest's looked-up one when no one is signed in) holding the entry (invoice) of this id in the list, or null. */
    private JsonObject orderHolding(Ctx ctx, String list, String id) {
        for (JsonElement e : array(data, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (ownOrGuest(order, ctx) && find(array(order, list), "id", id) != null) return order;
        }
        return null;
    }

    /** The product's SKU; one the seed gives none is "SKU-<id>". */
    private static String sku(JsonObject product) {
        return product == null ? "" : product.has("sku") ? str(product, "sku") : "SKU-" + str(product, "entityId");
    }

    /** An order line as an invoice or shipment shows it: name, SKU, price, quantity, subtotal and options. */
    private JsonObject billedLine(JsonObject line, Ctx ctx) {
        JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
        double price = line.has("finalPrice") ? num(line, "finalPrice") : product == null ? 0 : num(product, "price");
        JsonObject item = new JsonObject();
        item.addProperty("name", line.has("name") ? str(line, "name") : product == null ? "" : text(product, "name", ctx));
        item.addProperty("sku", sku(product));
        item.addProperty("price", format(money(price, ctx), ctx));
        item.addProperty("qty", str(line, "qty"));
        item.addProperty("subTotal", format(money(price * num(line, "qty"), ctx), ctx));
        item.add("option", array(line, "options"));
        return item;
    }

    /** One invoice of the customer's orders ("invoiceId"): the order's items and totals it bills. */
    private JsonObject invoiceDetails(Request request) {
        Ctx ctx = new Ctx(request);
        String id = request.param("invoiceId", "");
        JsonObject order = orderHolding(ctx, "invoices", id);
        if (order == null) return failure("This invoice was not found.");
        JsonObject answer = success(ctx);
        answer.addProperty("incrementId", str(find(array(order, "invoices"), "id", id), "incrementId"));
        JsonArray items = new JsonArray();
        BigDecimal subtotal = BigDecimal.ZERO;
        for (JsonElement e : array(order, "items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = find(array(data, "products"), "entityId", str(line, "productId"));
            double price = line.has("finalPrice") ? num(line, "finalPrice") : product == null ? 0 : num(product, "price");
            subtotal = subtotal.add(money(price * num(line, "qty"), ctx));
            items.add(billedLine(line, ctx));
        }
        answer.add("items", items);
        JsonArray totals = new JsonArray();
        for (JsonElement e : array(order, "totals")) {
            JsonObject total = new JsonObject();
            total.addProperty("label", str(e.getAsJsonObject(), "title"));
            total.addProperty("formattedValue", str(e.getAsJsonObject(), "value"));
            totals.add(total);
        }
        if (totals.size() == 0) {
            for (String[] t : new String[][] {{"Subtotal", format(subtotal, ctx)}, {"Grand Total", str(order, "grandTotal")}}) {
                JsonObject total = new JsonObject();
                total.addProperty("label", t[0]);
                total.addProperty("formattedValue", t[1]);
                totals.add(total);
            }
        }
        answer.add("totals", totals);
        return answer;
    }

    /** One invoice of the customer's orders as a PDF: its number and total. */
    private void invoicePdf(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        byte[] body = null;
        synchronized (data) {
            Ctx ctx = new Ctx(request);
            String id = request.param("invoiceId", "");
            JsonObject order = orderHolding(ctx, "invoices", id);
            if (order != null) {
                body = onePagePdf("Invoice # " + str(find(array(order, "invoices"), "id", id), "incrementId") + "  Order # "
                        + str(order, "incrementId") + "  Total: " + str(order, "grandTotal"));
            }
        }
        sendFile(exchange, body, "application/pdf");
    }

    /** The signed-in seller's invoice of the order as a one-page PDF under the seller's PDF header (the invoice sheet's print). */
    private void sellerInvoicePdf(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        byte[] body = null;
        synchronized (data) {
            JsonObject seller = sellerOf(new Ctx(request));
            JsonObject order = seller == null ? null : sellerOrder(request, seller);
            if (order != null) for (JsonObject entry : sellerEntries(order, "invoices", seller)) {
                if (str(entry, "id").equals(request.param("invoiceId", ""))) {
                    body = onePagePdf(str(seller, "pdfHeader") + "\n" + "Invoice # " + str(entry, "id") + "  Order # " + str(order, "incrementId"));
                }
            }
        }
        sendFile(exchange, body, "application/pdf");
    }

    /** The bytes with their type, or 404 when there are none. */
    private static void sendFile(HttpExchange exchange, byte[] body, String type) throws IOException {
        int status = body == null ? 404 : 200;
        if (body == null) body = failure("This file was not found.").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? type : "application/json; charset=utf-8");
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + status);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One shipment ("shipmentId") of the customer's (or a guest's looked-up) order ("incrementId"): its lines and tracking numbers. */
    private JsonObject shipmentDetails(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject order = ownOrGuestOrder(request, ctx);
        JsonObject shipment = order == null ? null : find(array(order, "shipments"), "id", request.param("shipmentId", ""));
        if (shipment == null) return failure("This shipment was not found.");
        JsonObject answer = success(ctx);
        JsonArray items = new JsonArray();
        for (JsonElement e : array(shipment, "items")) {
            JsonObject line = billedLine(e.getAsJsonObject(), ctx);
            JsonObject item = new JsonObject();
            item.addProperty("productId", str(e.getAsJsonObject(), "productId"));
            item.addProperty("name", str(line, "name"));
            item.addProperty("sku", str(line, "sku"));
            item.addProperty("price", str(line, "price"));
            item.addProperty("qty", str(line, "qty"));
            items.add(item);
        }
        answer.add("itemList", items);
        JsonArray tracking = new JsonArray();
        if (!str(shipment, "trackingNumber").isEmpty()) {
            JsonObject track = new JsonObject();
            track.addProperty("title", str(shipment, "carrier"));
            track.addProperty("number", str(shipment, "trackingNumber"));
            tracking.add(track);
        }
        answer.add("trackingData", tracking);
        return answer;
    }

    /** A page (10) of the files the customer bought, newest first, with the downloads left of each. */
    private JsonObject downloadsList(Request request) {
        Ctx ctx = new Ctx(request);
        if (ctx.customer == null) return failure("Please sign in to see your downloads.");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : array(data, "downloadableLinks")) {
            if (str(e.getAsJsonObject(), "customerId").equals(str(ctx.customer, "id"))) mine.add(0, e.getAsJsonObject());
        }
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray list = new JsonArray();
        for (JsonObject link : mine.subList(Math.min(mine.size(), (page - 1) * 10), Math.min(mine.size(), page * 10))) {
            JsonObject row = new JsonObject();
            for (String key : new String[] {"hash", "incrementId", "title", "date"}) row.addProperty(key, str(link, key));
            int left = (int) num(link, "downloadsLeft");
            row.addProperty("remainingDownloads", left);
            row.addProperty("status", left > 0 ? "available" : "expired");
            list.add(row);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", mine.size());
        answer.add("downloadsList", list);
        return answer;
    }

    /** The address of a file the customer bought ("hash"), counted as one download; none once none are left. */
    private JsonObject downloadProduct(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject link = find(array(data, "downloadableLinks"), "hash", request.param("hash", ""));
        if (link == null || ctx.customer == null || !str(link, "customerId").equals(str(ctx.customer, "id"))) return failure("This file was not found.");
        if (num(link, "downloadsLeft") <= 0) return failure("You have no downloads left for this file.");
        link.addProperty("downloadsLeft", (int) num(link, "downloadsLeft") - 1);
        JsonObject answer = success(ctx);
        answer.addProperty("fileUrl", url() + "mobikulhttp/download/linkFile?hash=" + str(link, "hash"));
        answer.addProperty("fileName", str(link, "fileName"));
        answer.addProperty("mimeType", str(link, "mimeType"));
        return answer;
    }

    /** A bought file's content: a one-page PDF with its title. */
    private void linkFile(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        byte[] body = null;
        synchronized (data) {
            JsonObject link = find(array(data, "downloadableLinks"), "hash", request.param("hash", ""));
            if (link != null) body = onePagePdf(str(link, "title"));
        }
        sendFile(exchange, body, "application/pdf");
    }

    /** Where the delivery person bringing the customer's (or a guest's looked-up) order ("incrementId") is. */
    private JsonObject deliveryBoyLocation(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject order = ownOrGuestOrder(request, ctx);
        if (order == null) return failure("This order was not found.");
        JsonObject boy = order.getAsJsonObject("deliveryBoy");
        if (boy == null) return failure("A delivery boy will be assigned shortly.");
        JsonObject answer = success(ctx);
        answer.addProperty("name", str(boy, "name"));
        answer.addProperty("latitude", str(boy, "latitude"));
        answer.addProperty("longitude", str(boy, "longitude"));
        return answer;
    }

    /** A product's AR model ("media/ar/<id>.obj", its "arModel") or texture ("<id>.png", its "arTexture" in base64). */
    private void arFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/ar/".length());
        String id = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : "";
        byte[] body = null;
        synchronized (data) {
            JsonObject product = find(array(data, "products"), "entityId", id);
            if (product != null && name.endsWith(".obj") && product.has("arModel")) body = str(product, "arModel").getBytes(StandardCharsets.UTF_8);
            if (product != null && name.endsWith(".png") && product.has("arTexture")) body = Base64.getDecoder().decode(str(product, "arTexture"));
        }
        sendFile(exchange, body, name.endsWith(".png") ? "image/png" : "text/plain");
    }

    /** The customer wrote to the delivery person of their order ("incrementId"): kept among that person's notifications. */
    private JsonObject deliveryChatNotification(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject order = ownOrder(request, ctx);
        if (order == null) return failure("This order was not found.");
        JsonObject boy = order.getAsJsonObject("deliveryBoy");
        if (boy == null) return failure("A delivery boy will be assigned shortly.");
        if (!boy.has("notifications")) boy.add("notifications", new JsonArray());
        boy.getAsJsonArray("notifications").add(request.param("message", ""));
        return success(ctx);
    }

    /**
     * A page (10 a page, "pageNumber") of the seller's products other than "productId": those the seller may link to it
     * as related, up-sell or cross-sell products.
     */
    private JsonObject sellerProductCollection(Request request) {
        Ctx ctx = new Ctx(request);
        JsonObject seller = sellerOf(ctx);
        if (seller == null) return failure("You are not a seller.");
        List<JsonObject> products = sellerProducts(str(seller, "id"));
        products.removeIf(product -> str(product, "entityId").equals(request.param("productId", "")));
        int page = Math.max(1, Integer.parseInt(request.param("pageNumber", "1")));
        JsonArray items = new JsonArray();
        for (JsonObject product : products.subList(Math.min(products.size(), (page - 1) * 10), Math.min(products.size(), page * 10))) {
            JsonObject set = find(array(data, "attributes"), "code", product.has("attributeSetId") ? str(product, "attributeSetId") : "4");
            JsonObject item = new JsonObject();
            item.addProperty("entity_id", str(product, "entityId"));
            item.addProperty("name", text(product, "name", ctx));
            item.addProperty("thumbnail", str(product, "thumbNail"));
            item.addProperty("attrinuteSet", set == null ? "Default" : str(set, "label"));
            item.addProperty("status", productStatus(product).equals("1") ? "Enabled" : "Disabled");
            item.addProperty("type", product.has("typeId") ? str(product, "typeId") : "simple");
            item.addProperty("sku", product.has("sku") ? str(product, "sku") : "SKU-" + str(product, "entityId"));
            item.addProperty("price", format(money(num(product, "price"), ctx), ctx));
            items.add(item);
        }
        JsonObject answer = success(ctx);
        answer.addProperty("totalCount", products.size());
        answer.add("filterOption", new JsonArray());
        answer.add("productCollectionData", items);
        return answer;
    }

    /**
     * A customerToken the shop does not know (the customer is gone): refused with errorType "customerNotExist" and
     * responseCode 1 (something for the app to do); null for a guest or a known customer.
     */
    private static JsonObject unknownCustomer(Request request, Ctx ctx) {
        if (request.param("customerToken", null) == null || ctx.customer != null) return null;
        JsonObject answer = failure("Please sign in again.");
        answer.addProperty("errorType", "customerNotExist");
        answer.addProperty("responseCode", 1);
        return answer;
    }
}
